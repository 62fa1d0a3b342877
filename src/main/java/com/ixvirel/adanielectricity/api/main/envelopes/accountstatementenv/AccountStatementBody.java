/*
 * Wraps one AccountStatementData as the only child of the SOAP body. The envelope holds this
 * object, and a null data field is left out on write.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.accountstatementenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class AccountStatementBody {
    @Element(name = "ConsumerApp_BillStatementPDF_AD", required = false)
    private AccountStatementData accountStatementData;

    public AccountStatementData getAccountStatementData() {
        return accountStatementData;
    }

    public void setAccountStatementData(AccountStatementData accountStatementData) {
        this.accountStatementData = accountStatementData;
    }
}
