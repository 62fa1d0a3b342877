/*
 * Body element that wraps one optional ConsumerApp_GetUserDetails element, mapped to
 * ConsumerUserDetails, inside SoapEnvelope.
 */
package f.a.a.f.userdetails;

import org.simpleframework.xml.Element;

public class UserDetailsBody {

    @Element(name = "ConsumerApp_GetUserDetails", required = false)
    private ConsumerUserDetails userDetails;

    public ConsumerUserDetails getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(ConsumerUserDetails userDetails) {
        this.userDetails = userDetails;
    }
}
