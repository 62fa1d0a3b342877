/*
 * Holds five independent int status values, one for each payment mode named by the fields. Each
 * value starts at 0. The fields are public, so callers can read and write them directly as well as
 * through the getters and setters.
 */
package app.meter;

public   class PaymentStatus {
    public int cashStatus=0;
    public int chequeStatus=0;
    public int rtgsStatus=0;
    public int draftStatus=0;
    public int crdrStatus=0;

    public int getCashStatus() {
        return cashStatus;
    }

    public int getChequeStatus() {
        return chequeStatus;
    }

    public int getCrdrStatus() {
        return crdrStatus;
    }

    public int getDraftStatus() {
        return draftStatus;
    }

    public int getRtgsStatus() {
        return rtgsStatus;
    }

    public void setCashStatus(int cashStatus) {
        this.cashStatus = cashStatus;
    }

    public void setChequeStatus(int chequeStatus) {
        this.chequeStatus = chequeStatus;
    }

    public void setCrdrStatus(int crdrStatus) {
        this.crdrStatus = crdrStatus;
    }

    public void setDraftStatus(int draftStatus) {
        this.draftStatus = draftStatus;
    }

    public void setRtgsStatus(int rtgsStatus) {
        this.rtgsStatus = rtgsStatus;
    }
}
