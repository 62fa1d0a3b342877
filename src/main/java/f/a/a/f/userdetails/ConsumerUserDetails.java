/*
 * Simple XML mapping of a ConsumerApp_GetUserDetails element in the tempuri.org namespace,
 * carrying a token number and a CA number as optional child elements that default to empty
 * strings.
 */
package f.a.a.f.userdetails;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * strict = false lets reading skip child elements that this class does not declare.
 */
@Root(name = "ConsumerApp_GetUserDetails", strict = false)
@Namespace(reference = "http://tempuri.org/")
public class ConsumerUserDetails {

    /**
     * Both elements are optional; when one is absent on read, the field keeps its empty-string
     * initial value.
     */
    @Element(name = "TOKENNO", required = false)
    private String tokenNo = "";
    @Element(name = "CA_NUMBER", required = false)
    private String caNumber = "";

    public String getCaNumber() {
        return caNumber;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setCaNumber(String caNumber) {
        this.caNumber = caNumber;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
