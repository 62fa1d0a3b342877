/*
 * Pairs each request content type with one shared body writer, whose headers every API sends and
 * whose body PostApi writes.
 */
package app.network.http;

public enum ContentType {

    APPLICATION_JSON(new RequestBody.JsonBody()),
    FORM_URL_ENCODED(new RequestBody.FormBody());

    private final RequestBody.BodyWriter bodyWriter;

    ContentType(RequestBody.BodyWriter bodyWriter) {
        this.bodyWriter = bodyWriter;
    }

    public RequestBody.BodyWriter getBodyWriter() {
        return bodyWriter;
    }
}
