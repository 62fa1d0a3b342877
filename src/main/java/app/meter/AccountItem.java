/*
 * Holds one account row's values. Number, meter, name and email are fixed at construction, while
 * status and selected can be changed later. Both mutable fields are strings compared by exact
 * value: SelectAdapter tests for "primary" and "1".
 */
package app.meter;

/**
 * One account on the account-choice screen: account and meter number, holder's name and email,
 * its mark ("primary" or "") and whether it is checked ("1") or not ("0").
 */
public class AccountItem {
    private final String accountNumber;
    private final String meterNumber;
    private final String name;
    private String status;
    private String selected;
    private final String email;

    public AccountItem(String accountNumber, String meterNumber, String name, String status, String selected, String email) {
        this.accountNumber = accountNumber;
        this.meterNumber = meterNumber;
        this.name = name;
        this.status = status;
        this.selected = selected;
        this.email = email;
    }

    public String accountNumber() {
        return accountNumber;
    }

    public String meterNumber() {
        return meterNumber;
    }

    public String name() {
        return name;
    }

    public String email() {
        return email;
    }

    public String getStatus() {
        return status;
    }

    /**
     * No validation is done, so any string, including null, is accepted.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getSelected() {
        return selected;
    }

    /**
     * SelectAdapter treats every value other than "1" as unchecked.
     */
    public void setSelected(String selected) {
        this.selected = selected;
    }
}
