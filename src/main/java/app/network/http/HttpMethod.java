/*
 * Names the HTTP verbs; name() becomes the connection's request method string.
 */
package app.network.http;

public enum HttpMethod {
    POST,
    GET,
    PUT,
    DELETE
}
