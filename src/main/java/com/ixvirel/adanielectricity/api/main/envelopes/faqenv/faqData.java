/*
 * Holds the token, question, answer, ID and status values, mapped by Simple XML to child elements
 * in the default namespace declared on the class.
 */
package com.ixvirel.adanielectricity.api.main.envelopes.faqenv;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "ConsumerApp_GetMeterInfo",strict = false)
public class faqData {

    /**
     * Strings start empty rather than null. When an element is absent on read, the getter returns
     * an empty string, and a new instance writes each element even if it was never set.
     */
    @Element(name = "TOKENNO",required = false)
    private String tokenNo="";

    @Element(name = "QUESTION",required = false)
    private String question="";

    @Element(name = "ANSWER",required = false)
    private String answer="";

    @Element(name = "ID",required = false)
    private String id="";

    /**
     * A primitive boolean can't be null, so this element is written every time, as false unless
     * set.
     */
    @Element(name = "STATUS",required = false)
    private boolean status =false;

    public String getAnswer() {
        return answer;
    }

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public boolean isStatus() {
        return status;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
