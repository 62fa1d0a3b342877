/*
 * Holds a user name and password that Simple XML maps to optional UserName and Password elements
 * under a SOAPHeaderContent root. The root uses the namespace declared on the class, and strict =
 * false lets unknown elements be ignored on reading.
 */
package app.bottomnav;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Class to set user name and password
 */
@NamespaceList(@Namespace(reference = "http://tempuri.org/"))
@Root(name = "SOAPHeaderContent", strict = false)
public class SoapHeaderContent {

    @Element(name="UserName", required = false)
    public String userName;
    @Element(name="Password", required = false)
    public String password;

    /**
     * Both fields start with fixed preset strings, which the setters can replace before
     * serialization.
     */
    public SoapHeaderContent(){
        this.userName = "NkFbBAAZMRbyGWGQ5OUYoht+XzEibeKQ+kDz9OoLMc0=";
        this.password = "0gK1vSIEDWJONrtpYMSoKa/O1knDygAstrrqgIJUs7Y=";
    }

    public String getUserName() {
        return userName;
    }
    public String getPassword() {
        return password;
    }
    public void setPassword(String pass) {
        this.password = pass;
    }
    public void setUserName(String username) {
        this.userName = username;
    }
}
