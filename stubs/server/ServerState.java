// Stand-in for the utility's server: its state and the operations the app sends, seeded from stubs/server-data.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * The server's data (consumers with their meters, bills, readings, complaints and payments; app
 * users by mobile number with their linked accounts; issued OTPs and session tokens) and one
 * method per SOAP operation. Each answer is the JSON array the app decrypts: its first object
 * carries STATUS ("1" success, "0" failure) and MESSAGE, plus the keys the screens read.
 */
public class ServerState {

    static class Bill { String month, invoice, billDate, dueDate, amount; boolean paid; }
    static class Reading { String meter, date, reading, consumption, status, image; }
    static class Complaint { String number, type, subType, status, statusMessage, createdOn, modifiedOn, feedbackFlag, rating, feedback; }
    static class Payment { String transactionId, orderId, gateway, amount, type, status, dateTime, message; }
    static class Consumer {
        String ca, firstName, lastName, email, mobile, tariff, deposit, accountStatus, payFlag;
        List<String> meters = new ArrayList<>();
        List<Bill> bills = new ArrayList<>();
        List<Reading> readings = new ArrayList<>();
        List<Complaint> complaints = new ArrayList<>();
        List<Payment> payments = new ArrayList<>();
        Map<String, String> settings = new HashMap<>();
        List<Map<String, String>> contactLogs = new ArrayList<>();
        /** meter -> photo sent for the reading that comes next */
        Map<String, String> meterImages = new HashMap<>();
        /** a planned outage in the consumer's area (the SAP HT outage keys), if any */
        Map<String, String> outage;
    }
    static class User { String mobile, pin; List<String> accounts = new ArrayList<>(); }
    static class Pole { String id, address, zone, workCenter; double lat, lng; }

    List<Consumer> consumers = new ArrayList<>();
    List<User> users = new ArrayList<>();
    List<Pole> poles = new ArrayList<>();
    /** the FAQ (ID, QUESTION, ANSWER) */
    List<Map<String, String>> faqs = new ArrayList<>();
    /** session token -> mobile number */
    Map<String, String> sessions = new HashMap<>();
    /** mobile number (or "add:" + account) -> OTP last issued */
    final transient Map<String, String> otps = new HashMap<>();
    final transient List<Map<String, String>> orders = new ArrayList<>();
    final transient List<Map<String, String>> feedback = new ArrayList<>();
    private final transient Random random = new Random();
    private transient int sequence = 1000;

    static ServerState load(File data) throws IOException {
        return new Gson().fromJson(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8), ServerState.class);
    }

    /** The contact logs (payment results) the app sent for an account. */
    public synchronized List<Map<String, String>> contactLogs(String ca) {
        Consumer c = consumer(ca);
        return c == null ? new ArrayList<>() : new ArrayList<>(c.contactLogs);
    }

    /** The OTP last issued for a mobile number (what the SMS would carry). */
    public synchronized String otpFor(String mobile) {
        return otps.get(mobile);
    }

    /** The photo (Base64) that came with the meter's latest reading; null if none. */
    public synchronized String readingImage(String ca, String meter) {
        Consumer c = consumer(ca);
        Reading last = c == null ? null : lastReading(c, meter);
        return last == null ? null : last.image;
    }

    /**
     * GIS look-ups (plain text, not encrypted): the pole nearest to the point, within about 200 m.
     * GetGISDetails answers its address (empty: no pole there), GetGISDetailsZone
     * "pole,zone,work centre" (empty: none). Null for any other operation.
     */
    synchronized String gis(String op, Map<String, String> v) {
        if (!op.equals("GetGISDetails") && !op.equals("GetGISDetailsZone")) return null;
        Pole nearest = null;
        double best = 0.002;
        try {
            double lat = Double.parseDouble(v.get("latcoordinates"));
            double lng = Double.parseDouble(v.get("longcoordinates"));
            for (Pole p : poles) {
                double d = Math.hypot(p.lat - lat, p.lng - lng);
                if (d <= best) {
                    best = d;
                    nearest = p;
                }
            }
        } catch (RuntimeException e) {
            return "";
        }
        if (nearest == null) return "";
        return op.equals("GetGISDetails") ? nearest.address : nearest.id + "," + nearest.zone + "," + nearest.workCenter;
    }

    /**
     * The payment gateway's status check: {"transaction": {"identifier": txn id}} gives
     * {"paymentMethod": {"paymentTransaction": {"statusCode", "statusMessage"}}} from the payment held
     * under that id (0300 success, 0399 failed, 0396 awaited, 0398 initiated, 9999 not found).
     */
    synchronized String paymentStatus(String request) {
        String id = JsonParser.parseString(request).getAsJsonObject().getAsJsonObject("transaction").get("identifier").getAsString();
        String code = "9999";
        String message = "Transaction not found";
        for (Consumer c : consumers) {
            for (Payment p : c.payments) {
                if (p.transactionId.equals(id)) {
                    code = p.status.equals("SUCCESS") ? "0300" : p.status.equals("FAILED") ? "0399"
                            : p.status.equals("AWAITED") ? "0396" : "0398";
                    message = p.message;
                }
            }
        }
        JsonObject transaction = new JsonObject();
        transaction.addProperty("identifier", id);
        transaction.addProperty("statusCode", code);
        transaction.addProperty("statusMessage", message);
        JsonObject method = new JsonObject();
        method.add("paymentTransaction", transaction);
        JsonObject reply = new JsonObject();
        reply.add("paymentMethod", method);
        return reply.toString();
    }

    /** Answers one operation; null if the server has no such operation. */
    synchronized String answer(String op, Map<String, String> v) {
        JsonObject r;
        switch (op) {
            case "ConsumerApp_CheckAccount": r = checkAccount(v.get("MOBILE_NO")); break;
            case "ConsumerApp_GenerateOTP": r = generateOtp(v.get("MOBILENO")); break;
            case "ConsumerApp_VerifyOTP": r = verifyOtp(v.get("MOBILENO"), v.get("OTP"), false); break;
            case "ConsumerApp_VerifyOTP_Details": r = verifyOtp(v.get("MOBILENO"), v.get("OTP"), true); break;
            case "ConsumerApp_Login_PIN_OTP_1": r = login(v); break;
            case "ConsumerApp_GetCAMobile":
            case "ConsumerApp_GetCAMobileSAP": r = caMobile(v.get("CA_NUMBER")); break;
            case "ConsumerApp_QuickPayDetails": r = quickPay(v.get("CANumber")); break;
            case "ConsumerApp_ElectricSmiles": r = electricSmiles(v.get("CANUMBER")); break;
            case "ConsumerApp_ReportIssue_Others": r = reportIssue(v); break;
            case "ConsumerApp_RegisterConsumer": r = register(v); break;
            default: return session(op, v);
        }
        return array(r);
    }

    /** Operations of a logged-in consumer: a token sent must be one this server issued. */
    private String session(String op, Map<String, String> v) {
        String token = v.containsKey("TOKENNO") ? v.get("TOKENNO") : v.get("TOKEN");
        // a guest's quick pay log and theft report (with its photo) come without a session
        boolean guest = op.equals("ConsumerApp_ContactLogDetails") || op.equals("ConsumerApp_CSOrderCreate") || v.containsKey("AUFNR");
        boolean expired = token != null && !(guest && token.isEmpty()) && !sessions.containsKey(token);
        switch (op) {
            case "ConsumerApp_BillDetails_SD":
            case "ConsumerApp_EBillRegistration":
            case "ConsumerApp_GetCAMobileListSAP":
            case "ConsumerApp_GetMeterInfo":
            case "ConsumerApp_GetUserDetails":
            case "ConsumerApp_GetValidMeters":
            case "ConsumerApp_ValidateCA_METERNO":
            case "ConsumerApp_AddAccount":
            case "ConsumerApp_ReGenerateOTPAddAccount":
            case "ConsumerApp_UpdateContact":
            case "ConsumerApp_UpdatePIN":
            case "ConsumerApp_UpdateSubCA":
            case "ConsumerApp_UpdateEmail":
            case "ConsumerApp_LogoutConsumer":
            case "ConsumerApp_ComplaintList":
            case "ConsumerApp_ComplaintFeedback":
            case "ConsumerApp_CreateCaseStreet":
            case "ConsumerApp_GetPayHistoryDetails":
            case "ConsumerApp_GetPaymentLogs":
            case "ConsumerApp_ContactLogDetails":
            case "ConsumerApp_VDSReg":
            case "ConsumerApp_CReatePhoneCallActivity":
            case "ConsumerApp_CSOrderCreate":
            case "ConsumerApp_UploadImage":
            case "ConsumerApp_UploadMeterReading":
            case "ConsumerApp_GetBillMonth":
            case "ConsumerApp_Outage":
            case "ConsumerApp_RegisterComplaint":
            case "ConsumerApp_ReportIssueAttachment":
            case "ConsumerApp_ZCSBLNGData":
            case "ConsumerApp_eNachDetails":
                break;
            default:
                return null;
        }
        if (expired) return array(result("0", "Session expired. Please login again."));
        switch (op) {
            case "ConsumerApp_BillDetails_SD": return array(billDetails(v.get("CA_NUMBER")));
            case "ConsumerApp_EBillRegistration": return array(eBill(v));
            case "ConsumerApp_GetCAMobileListSAP": return linkedMobiles(v.get("CA_NUMBER"));
            case "ConsumerApp_GetMeterInfo": return v.containsKey("QUESTION") ? faq() : meterInfo(v.get("CA_NUMBER"));
            case "ConsumerApp_GetUserDetails": return array(userDetails(v.get("CA_NUMBER")));
            case "ConsumerApp_GetValidMeters": return array(validMeters(v.get("CA_NUMBER")));
            case "ConsumerApp_ValidateCA_METERNO": return array(validateCaMeter(v.get("CA_NUMBER"), v.get("METERNO"), v.get("MOBILENO"), v.get("REASON")));
            case "ConsumerApp_AddAccount": return array(addAccount(v));
            case "ConsumerApp_ReGenerateOTPAddAccount": return array(addAccountOtp(v.get("CA_NUMBER")));
            case "ConsumerApp_UpdateContact": return array(updateContact(v));
            case "ConsumerApp_UpdatePIN": return array(updatePin(v));
            case "ConsumerApp_UpdateSubCA": return array(updateSubCa(v));
            case "ConsumerApp_UpdateEmail": return array(updateEmail(v));
            case "ConsumerApp_LogoutConsumer": sessions.remove(token); return array(result("1", "Logged out successfully"));
            case "ConsumerApp_ComplaintList": return array(complaintList(v.get("CANUMBER")));
            case "ConsumerApp_ComplaintFeedback": return array(complaintFeedback(v));
            case "ConsumerApp_CreateCaseStreet": return array(streetLightCase(v));
            case "ConsumerApp_GetPayHistoryDetails": return payHistory(v.get("CA_NUMBER"), v.get("FROM_DATE"), v.get("TO_DATE"));
            case "ConsumerApp_GetPaymentLogs": return array(paymentLogs(v.get("CANUMBER")));
            case "ConsumerApp_ContactLogDetails": return array(contactLog(v));
            case "ConsumerApp_CSOrderCreate": return array(theftOrder(v));
            case "ConsumerApp_UploadImage": return array(uploadImage(v));
            case "ConsumerApp_UploadMeterReading": return array(uploadMeterReading(v));
            case "ConsumerApp_VDSReg": return array(vdsRegistration(v));
            case "ConsumerApp_GetBillMonth": return billMonths(v.get("CONTRACT_ACCOUNT"));
            case "ConsumerApp_Outage": return array(outage(v.get("VKONT")));
            case "ConsumerApp_RegisterComplaint": return array(registerComplaint(v.get("CA_No"), v.get("Complaint_Type"), ""));
            case "ConsumerApp_ZCSBLNGData": return array(changeLanguage(v));
            case "ConsumerApp_eNachDetails": return array(eNach(v));
            default: feedback.add(v); return array(result("1", "Thank you for your feedback"));
        }
    }

    // ---------------------------------------------------------------- guest

    private JsonObject checkAccount(String mobile) {
        JsonObject r = result("1", "Success");
        User user = user(mobile);
        JsonArray details = new JsonArray();
        String flag;
        if (user != null) {
            flag = "2";
            for (String ca : user.accounts) {
                JsonObject o = new JsonObject();
                o.addProperty("ACCOUNT", ca);
                details.add(o);
            }
        } else {
            flag = byMobile(mobile).isEmpty() ? "0" : "1";
            // a known consumer's number not yet registered: the app opens OTP entry at once
            if (flag.equals("1")) generateOtp(mobile);
        }
        r.addProperty("FLAG", flag);
        r.addProperty("TOKEN", issueToken(mobile));
        r.addProperty("DETAILS", details.toString());
        return r;
    }

    private JsonObject generateOtp(String mobile) {
        if (mobile == null || !mobile.matches("\\d{10}")) return result("0", "Invalid mobile number");
        otps.put(mobile, String.format(Locale.US, "%06d", random.nextInt(1000000)));
        return result("1", "OTP sent to " + mobile);
    }

    private boolean otpMatches(String key, String otp) {
        if (otp == null || otp.isEmpty() || !otp.equals(otps.get(key))) return false;
        otps.remove(key);
        return true;
    }

    private JsonObject verifyOtp(String mobile, String otp, boolean details) {
        if (!otpMatches(mobile, otp)) return result("0", "Invalid OTP");
        JsonObject r = result("1", "OTP verified");
        r.addProperty("TOKEN", issueToken(mobile));
        if (details) {
            JsonArray list = new JsonArray();
            for (Consumer c : byMobile(mobile)) {
                JsonObject o = new JsonObject();
                o.addProperty("CANUMBER", c.ca);
                o.addProperty("METERNO", c.meters.isEmpty() ? "" : c.meters.get(0));
                o.addProperty("EMAIL", c.email);
                o.addProperty("NAME", c.firstName + " " + c.lastName);
                list.add(o);
            }
            r.addProperty("DETAILS", list.toString());
        }
        return r;
    }

    private JsonObject login(Map<String, String> v) {
        String mobile = v.get("MOBILENO");
        String token = v.get("TOKENNO");
        if (token != null && !sessions.containsKey(token)) return result("0", "Session expired. Please try again.");
        if (!otpMatches(mobile, v.get("OTP"))) return result("0", "Invalid OTP");
        User user = user(mobile);
        if (user == null) {
            user = new User();
            user.mobile = mobile;
            users.add(user);
        }
        Consumer main = consumer(v.get("CA_NUMBER"));
        if (main != null && !user.accounts.contains(main.ca)) {
            if (!main.mobile.equals(mobile)) return result("0", "Account is not registered with this mobile number");
            user.accounts.add(main.ca);
        }
        for (Consumer c : byMobile(mobile)) {
            if (!user.accounts.contains(c.ca)) user.accounts.add(c.ca);
        }
        if (user.accounts.isEmpty()) return result("0", "No account is registered with this mobile number");
        if (main == null) main = consumer(user.accounts.get(0));
        JsonObject r = result("1", "Login successful");
        r.addProperty("TOKEN", issueToken(mobile));
        r.addProperty("MOBILE", mobile);
        r.addProperty("CA_NUMBER", main.ca);
        r.addProperty("METERNO", main.meters.isEmpty() ? "" : main.meters.get(0));
        r.addProperty("NAME", main.firstName + " " + main.lastName);
        r.addProperty("FIRSTNAME", main.firstName);
        r.addProperty("LASTNAME", main.lastName);
        r.addProperty("EMAIL", main.email);
        JsonArray accounts = new JsonArray();
        for (String ca : user.accounts) accounts.add(subCa(consumer(ca)));
        r.addProperty("DETAILS", accounts.toString());
        return r;
    }

    /**
     * A consumer's mobile number registered for the app with its account (the token from the account look-up),
     * and with each account of CANUMBER_METERNO ([{"CANUMBER", "METERNO"}], the accounts ticked on the app's
     * list); each takes the profile's name, e-mail and alert choices.
     */
    private JsonObject register(Map<String, String> v) {
        String mobile = v.get("MOBILENO");
        String token = v.get("TOKENNO");
        if (token == null || !sessions.containsKey(token)) return result("0", "Session expired. Please try again.");
        List<String[]> pairs = new ArrayList<>();
        pairs.add(new String[]{v.get("CA_NUMBER"), v.get("METERNO")});
        if (v.get("CANUMBER_METERNO") != null) {
            for (com.google.gson.JsonElement e : JsonParser.parseString(v.get("CANUMBER_METERNO")).getAsJsonArray()) {
                pairs.add(new String[]{e.getAsJsonObject().get("CANUMBER").getAsString(), e.getAsJsonObject().get("METERNO").getAsString()});
            }
        }
        List<Consumer> accounts = new ArrayList<>();
        for (String[] pair : pairs) {
            Consumer c = consumer(pair[0]);
            if (c == null || c.meters.stream().noneMatch(m -> trim(m).equals(trim(pair[1])))) return result("0", "Invalid Account Number or Meter Number");
            accounts.add(c);
        }
        if (mobile == null || !mobile.matches("\\d{10}")) return result("0", "Invalid mobile number");
        User user = user(mobile);
        if (user == null) {
            user = new User();
            user.mobile = mobile;
            users.add(user);
        }
        for (Consumer a : accounts) {
            if (!user.accounts.contains(a.ca)) user.accounts.add(a.ca);
            a.settings.put("FIRSTNAME", v.get("FIRSTNAME"));
            a.settings.put("LASTNAME", ""); // the profile's one name field holds the whole name
            a.settings.put("EBILL", v.get("EBILL_FLAG"));
            a.settings.put("WHATSAPPALERT", v.get("WHATSAPPALERT"));
            a.email = v.get("EMAIL_ID");
        }
        user.pin = v.get("LOGIN_PIN");
        Consumer c = accounts.get(0);
        JsonObject r = subCa(c);
        r.addProperty("STATUS", "1");
        r.addProperty("MESSAGE", "Registered successfully");
        r.addProperty("TOKEN", issueToken(mobile));
        r.addProperty("MOBILE", mobile);
        r.addProperty("CA_NUMBER", c.ca);
        r.addProperty("METERNO", v.get("METERNO"));
        r.addProperty("NAME", (r.get("FIRSTNAME").getAsString() + " " + r.get("LASTNAME").getAsString()).trim());
        r.addProperty("EMAIL", c.email);
        return r;
    }

    private JsonObject caMobile(String ca) {
        Consumer c = consumer(ca);
        if (c == null) return result("0", "Invalid Account Number");
        JsonObject r = result("1", "Success");
        r.addProperty("TOKEN", issueToken(c.mobile));
        r.addProperty("MOBILE", c.mobile);
        r.addProperty("METERNO", c.meters.isEmpty() ? "" : c.meters.get(0));
        r.addProperty("NAME", c.firstName + " " + c.lastName);
        r.addProperty("EMAIL", c.email);
        JsonArray mobiles = new JsonArray();
        for (User u : users) {
            if (u.accounts.contains(c.ca)) {
                JsonObject o = new JsonObject();
                o.addProperty("MOBILE", u.mobile);
                mobiles.add(o);
            }
        }
        if (mobiles.size() == 0) r.add("DETAILS", JsonNull.INSTANCE);
        else r.addProperty("DETAILS", mobiles.toString());
        return r;
    }

    private JsonObject quickPay(String ca) {
        Consumer c = consumer(ca);
        if (c == null) return result("0", "Invalid Account Number");
        JsonObject r = result("1", "Success");
        r.addProperty("NAME", c.firstName + " " + c.lastName);
        r.addProperty("AMOUNT", amountDue(c));
        Bill last = lastBill(c);
        // the quick pay screen reads the due date as yyyy-MM-dd; the data keeps dd.MM.yyyy
        r.addProperty("PAY_DUE_DATE", last == null ? "" : java.time.LocalDate.parse(last.dueDate, java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")).toString());
        r.addProperty("WSDLSTATUS", c.accountStatus);
        r.addProperty("FLAG", c.payFlag);
        return r;
    }

    // ---------------------------------------------------------------- consumer

    private JsonObject billDetails(String ca) {
        Consumer c = consumer(ca);
        if (c == null) return result("0", "Invalid Account Number");
        Bill last = lastBill(c);
        if (last == null) return result("0", "No bill generated for this account");
        JsonObject r = result("1", "Success");
        r.addProperty("CA_NUMBER", c.ca);
        r.addProperty("ACCOUNTNO", c.ca);
        r.addProperty("METERNO", c.meters.isEmpty() ? "" : c.meters.get(0));
        r.addProperty("TARIFF", c.tariff);
        r.addProperty("BILL_MONTH", last.month);
        r.addProperty("BILL_DATE", last.billDate);
        r.addProperty("PAY_DUE_DATE", last.dueDate);
        r.addProperty("ROUNDSUM_PAY", amountDue(c));
        r.addProperty("PAY_PPI_DATE", last.dueDate);
        r.addProperty("PPI_BILL_AMT", amountDue(c));
        r.addProperty("DPC_BILL_AMT", amountDue(c));
        r.addProperty("SD", c.deposit);
        r.addProperty("SD_MESSAGE", "Security deposit held: " + c.deposit);
        r.addProperty("WSDLSTATUS", c.accountStatus);
        r.addProperty("FLAG", c.payFlag);
        return r;
    }

    private String billMonths(String ca) {
        Consumer c = consumer(ca);
        if (c == null) return array(result("0", "Invalid Account Number"));
        if (c.bills.isEmpty()) return array(result("0", "No bill generated for this account"));
        JsonArray list = new JsonArray();
        for (Bill b : c.bills) {
            JsonObject o = result("1", "Success");
            o.addProperty("BILL_MONTH", b.month);
            o.addProperty("INVOICE_NO", b.invoice);
            list.add(o);
        }
        return list.toString();
    }

    /** E-bill registration: REG "R" registers the e-bill, "D" de-registers it. */
    private JsonObject eBill(Map<String, String> v) {
        Consumer c = consumer(v.get("VKONT"));
        if (c == null) return result("0", "Invalid Account Number");
        c.settings.put("EBILL", "D".equals(v.get("REG")) ? "0" : "1");
        return result("1", "D".equals(v.get("REG")) ? "E-bill de-registered successfully" : "E-bill registered successfully");
    }

    /**
     * The bill PDF (OnlinePDFBill, by invoice number) and the account statement (BillStatementPDF_AD),
     * answered unencrypted: the PDF in Base64, split in pieces ("PDF" objects under the first
     * element, or one "LINE" per element) that the app joins in order. Null for any other operation.
     */
    synchronized String plain(String op, Map<String, String> v) {
        if (!op.equals("ConsumerApp_OnlinePDFBill") && !op.equals("ConsumerApp_BillStatementPDF_AD")) return null;
        Consumer c = consumer(v.get("CONT_ACCT"));
        if (c == null) return array(result("0", "Invalid Account Number"));
        StringBuilder text = new StringBuilder(op.equals("ConsumerApp_OnlinePDFBill") ? "Bill " : "Statement " + c.ca);
        boolean found = false;
        for (Bill b : c.bills) {
            if (op.equals("ConsumerApp_BillStatementPDF_AD") || b.invoice.equals(v.get("INVOICE_NO"))) {
                text.append(" ").append(b.month).append(" ").append(b.invoice).append(" Rs ").append(b.amount);
                found = true;
            }
        }
        if (!found && op.equals("ConsumerApp_OnlinePDFBill")) return array(result("0", "No bill found for this invoice"));
        String pdf = java.util.Base64.getEncoder().encodeToString(pdf(text.toString()).getBytes(StandardCharsets.US_ASCII));
        JsonArray pieces = new JsonArray();
        for (int i = 0; i < pdf.length(); i += 200) {
            JsonObject piece = new JsonObject();
            piece.addProperty(op.equals("ConsumerApp_OnlinePDFBill") ? "PDF" : "LINE", pdf.substring(i, Math.min(pdf.length(), i + 200)));
            pieces.add(piece);
        }
        if (op.equals("ConsumerApp_BillStatementPDF_AD")) return pieces.toString();
        JsonObject r = result("1", "Success");
        r.add("PDF", pieces);
        return array(r);
    }

    /** A one-page PDF showing one line of text. */
    static String pdf(String text) {
        String content = "BT /F1 12 Tf 40 750 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.US, "%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = b.length();
        return b.append(xref).append("trailer\n<< /Size ").append(objects.length + 1)
                .append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n").toString();
    }

    private String meterInfo(String ca) {
        Consumer c = consumer(ca);
        if (c == null) return array(result("0", "Invalid Account Number"));
        if (c.readings.isEmpty()) return array(result("0", "No meter readings found"));
        JsonArray list = new JsonArray();
        for (int i = c.readings.size() - 1; i >= 0; i--) {  // kept oldest first, answered newest first
            Reading m = c.readings.get(i);
            JsonObject o = result("1", "Success");
            o.addProperty("id", c.ca);
            o.addProperty("ZDATE", m.date);
            o.addProperty("SERIALNO", m.meter);
            o.addProperty("SY_ST_TEXT", m.status);
            o.addProperty("CONSMPT", m.consumption);
            o.addProperty("E_ZWSTNDAB", m.reading);
            o.addProperty("MASSBILL", m.consumption);
            list.add(o);
        }
        return list.toString();
    }

    private JsonObject userDetails(String ca) {
        Consumer c = consumer(ca);
        if (c == null) return result("0", "Invalid Account Number");
        JsonObject r = subCa(c);
        r.addProperty("STATUS", "1");
        r.addProperty("MESSAGE", "Success");
        r.addProperty("NAME", c.firstName + " " + c.lastName);
        r.addProperty("EMAIL", c.email);
        r.addProperty("MOBILE", c.mobile);
        return r;
    }

    /** Last reading of a meter, or null. */
    private static Reading lastReading(Consumer c, String meter) {
        Reading last = null;
        for (Reading r : c.readings) {
            if (r.meter.equals(meter)) last = r;
        }
        return last;
    }

    private JsonObject validMeters(String ca) {
        Consumer c = consumer(ca);
        if (c == null) return result("0", "Invalid Account Number");
        JsonObject r = result(c.meters.isEmpty() ? "0" : "1", c.meters.isEmpty() ? "No meter found" : "Success");
        r.addProperty("CA_NUMBER", c.ca);
        JsonArray meters = new JsonArray();
        for (String m : c.meters) {
            Reading last = lastReading(c, m);
            JsonObject o = new JsonObject();
            o.addProperty("METER_NUMBER", m);
            o.addProperty("SMRD", last == null ? "" : last.date);
            o.addProperty("PREVIOUS_READING", last == null ? "0" : last.reading);
            o.addProperty("AVAILABILITY", "Y");
            o.addProperty("MESSAGE", "Meter reading can be submitted");
            meters.add(o);
        }
        r.addProperty("METERS", c.meters.isEmpty() ? "null" : meters.toString());
        return r;
    }

    /** A self reading becomes the meter's latest reading; it may not be below the previous one. */
    private JsonObject uploadMeterReading(Map<String, String> v) {
        Consumer c = consumer(v.get("CA_NUMBER"));
        if (c == null) return result("0", "Invalid Account Number");
        String meter = trim(v.get("METERNO"));
        if (!c.meters.contains(meter)) return result("0", "Invalid meter number");
        Reading last = lastReading(c, meter);
        long previous = last == null ? 0 : Long.parseLong(last.reading);
        long reading;
        try {
            reading = Long.parseLong(v.get("SELF_MTR_READ").trim());
        } catch (RuntimeException e) {
            return result("0", "Invalid meter reading");
        }
        if (reading < previous) return result("0", "Meter reading can not be less than previous reading " + previous);
        Reading r = new Reading();
        r.meter = meter;
        r.date = v.get("MTR_READ_DATE");
        r.reading = String.valueOf(reading);
        r.consumption = String.valueOf(reading - previous);
        r.status = "Self reading";
        r.image = c.meterImages.remove(meter);
        c.readings.add(r);
        JsonObject o = result("1", "Meter reading " + r.reading + " submitted successfully");
        o.addProperty("METER_NUMBER", meter);
        o.addProperty("CA_NUMBER", c.ca);
        o.addProperty("PREVIOUS_READING", String.valueOf(previous));
        o.addProperty("AVAILABILITY", "Y");
        o.addProperty("SMRD", r.date);
        o.addProperty("IMAGE", "");
        return o;
    }

    /** Validating for ADDACCOUNT also sends the OTP that adding the account then needs. */
    private JsonObject validateCaMeter(String ca, String meter, String mobile, String reason) {
        Consumer c = consumer(ca);
        if (c == null) return result("0", "Invalid Account Number");
        if (!c.meters.contains(trim(meter))) return result("0", "Entered Account No - Meter No combination is invalid");
        User u = user(mobile);
        if (u != null && u.accounts.contains(c.ca)) return result("0", "Account is already added");
        if ("ADDACCOUNT".equals(reason)) addAccountOtp(c.ca);
        return result("1", "Account verified");
    }

    private JsonObject addAccount(Map<String, String> v) {
        JsonObject check = validateCaMeter(v.get("CA_NUMBER"), v.get("METERNO"), v.get("MOBILENO"), null);
        if (!"1".equals(check.get("STATUS").getAsString())) return check;
        Consumer c = consumer(v.get("CA_NUMBER"));
        String otp = v.get("OTP");
        if (otp == null || otp.isEmpty()) return addAccountOtp(c.ca);
        if (!otpMatches("add:" + c.ca, otp)) return result("0", "Invalid OTP");
        User u = user(v.get("MOBILENO"));
        if (u == null) return result("0", "Mobile number is not registered");
        u.accounts.add(c.ca);
        c.settings.put("FIRSTNAME", v.get("FIRSTNAME"));
        c.settings.put("LASTNAME", v.get("LASTNAME"));
        return result("1", "Account added successfully");
    }

    /** The OTP for adding an account goes to the mobile number registered with that account. */
    private JsonObject addAccountOtp(String ca) {
        Consumer c = consumer(ca);
        if (c == null) return result("0", "Invalid Account Number");
        String otp = String.format(Locale.US, "%06d", random.nextInt(1000000));
        otps.put("add:" + c.ca, otp);
        otps.put(c.mobile, otp);
        return result("1", "OTP sent to the mobile number registered with account " + c.ca.replaceFirst("^0+", ""));
    }

    private JsonObject updateSubCa(Map<String, String> v) {
        String ca = v.get("SUBCA_NUMBER") == null || v.get("SUBCA_NUMBER").isEmpty() ? v.get("CA_NUMBER") : v.get("SUBCA_NUMBER");
        Consumer c = consumer(ca);
        if (c == null) return result("0", "Invalid Account Number");
        for (String key : new String[]{"FIRSTNAME", "LASTNAME", "EBILL", "WHATSAPPALERT", "NOTIFICATIONS", "LANGUAGE"}) {
            String value = v.get(key);
            if (value != null && !value.isEmpty()) c.settings.put(key, value);
        }
        String email = v.get("EMAILID");
        if (email != null && !email.isEmpty()) c.email = email;
        return result("1", "Details updated successfully");
    }

    private JsonObject updateEmail(Map<String, String> v) {
        Consumer c = consumer(v.get("CA_NUMBER"));
        if (c == null) return result("0", "Invalid Account Number");
        String email = v.get("EMAILID");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return result("0", "Invalid email address");
        c.email = email;
        return updateSubCa(v).get("STATUS").getAsString().equals("1") ? result("1", "Email updated successfully") : result("0", "Update failed");
    }

    /** The bill language of a contract account (ZZ_VKONT), kept as the account's LANGUAGE. */
    private JsonObject changeLanguage(Map<String, String> v) {
        Consumer c = consumer(v.get("ZZ_VKONT"));
        if (c == null) return result("0", "Invalid Account Number");
        String language = v.get("ZZ_LANGU");
        if (language == null || language.isEmpty()) return result("0", "Select a language");
        c.settings.put("LANGUAGE", language);
        return result("1", "Bill language updated");
    }

    /** The login PIN (set at registration): changed when the current one is given. */
    private JsonObject updatePin(Map<String, String> v) {
        User user = user(v.get("MOBILENO"));
        if (user == null) return result("0", "Mobile number is not registered");
        if (user.pin == null || !user.pin.equals(v.get("OLD_PIN"))) return result("0", "Current PIN is incorrect");
        String pin = v.get("NEW_PIN");
        if (pin == null || !pin.matches("\\d{4}")) return result("0", "Enter a 4 digit PIN");
        user.pin = pin;
        return result("1", "PIN changed successfully");
    }

    /** The mobile numbers of the app users an account is linked to. */
    private String linkedMobiles(String ca) {
        Consumer c = consumer(ca);
        if (c == null) return array(result("0", "Invalid Account Number"));
        JsonArray list = new JsonArray();
        for (User u : users) {
            if (!u.accounts.contains(c.ca)) continue;
            JsonObject o = result("1", "Success");
            o.addProperty("MOBILENO", u.mobile);
            list.add(o);
        }
        return list.size() == 0 ? array(result("0", "No mobile number is linked to this account")) : list.toString();
    }

    /** A mobile number (MOBILENO) linked to an account; an e-mail (EMAIL_ID) given becomes the account's. */
    private JsonObject updateContact(Map<String, String> v) {
        Consumer c = consumer(v.get("CA_NUMBER"));
        if (c == null) return result("0", "Invalid Account Number");
        String email = v.get("EMAIL_ID");
        if (email != null && !email.isEmpty()) c.email = email;
        String mobile = v.get("MOBILENO");
        if (mobile == null || mobile.isEmpty()) return result("1", "Details updated successfully");
        if (!mobile.matches("\\d{10}")) return result("0", "Invalid mobile number");
        User user = user(mobile);
        if (user == null) {
            user = new User();
            user.mobile = mobile;
            users.add(user);
        }
        if (user.accounts.contains(c.ca)) return result("0", "This mobile number is already linked to the account");
        user.accounts.add(c.ca);
        return result("1", "Mobile number added successfully");
    }

    /** E-NACH (automatic debit of the bills) asked for one of the user's accounts: kept as its ENACH. */
    private JsonObject eNach(Map<String, String> v) {
        Consumer c = consumer(v.get("CANUMBER"));
        if (c == null) return result("0", "Invalid Account Number");
        User user = user(v.get("MOBILENO"));
        if (user == null || !user.accounts.contains(c.ca)) return result("0", "Account is not registered with this mobile number");
        if ("1".equals(c.settings.get("ENACH"))) return result("0", "E-NACH is already registered for this account");
        c.settings.put("ENACH", "1");
        return result("1", "E-NACH request registered for account " + trim(c.ca));
    }

    /** The FAQ list: the app asks for it under ConsumerApp_GetMeterInfo's name (faqBody), with a QUESTION element. */
    private String faq() {
        if (faqs.isEmpty()) return array(result("0", "No FAQ found"));
        JsonArray list = new JsonArray();
        for (Map<String, String> f : faqs) {
            JsonObject o = result("1", "Success");
            for (Map.Entry<String, String> e : f.entrySet()) o.addProperty(e.getKey(), e.getValue());
            list.add(o);
        }
        return list.toString();
    }

    private JsonObject complaintList(String ca) {
        Consumer c = consumer(ca);
        if (c == null) return result("0", "Invalid Account Number");
        if (c.complaints.isEmpty()) return result("0", "No complaints found");
        JsonArray list = new JsonArray();
        for (Complaint m : c.complaints) {
            JsonObject o = new JsonObject();
            o.addProperty("NUMBER", m.number);
            o.addProperty("TYPE", m.type);
            o.addProperty("SUBTYPE", m.subType);
            o.addProperty("COMPSTATUS", m.status);
            o.addProperty("COMPSTATUSMESSAGE", m.statusMessage);
            o.addProperty("CREATEDON", m.createdOn);
            o.addProperty("MODIFIEDON", m.modifiedOn);
            o.addProperty("FEEDBACK_FLAG", m.feedbackFlag);
            list.add(o);
        }
        JsonObject r = result("1", "Success");
        r.addProperty("LIST", list.toString());
        return r;
    }

    private JsonObject complaintFeedback(Map<String, String> v) {
        Consumer c = consumer(v.get("CANUMBER"));
        if (c == null) return result("0", "Invalid Account Number");
        for (Complaint m : c.complaints) {
            if (m.number.equals(trim(v.get("COMPLAINTNO")))) {
                if ("1".equals(m.feedbackFlag)) return result("0", "Feedback already submitted");
                m.feedbackFlag = "1";
                m.rating = v.get("RATINGS");
                m.feedback = v.get("DESCRIPTION");
                return result("1", "Thank you for your feedback");
            }
        }
        return result("0", "Invalid complaint number");
    }

    /** A new open complaint; COMPLAINT_NO is its number. */
    private JsonObject registerComplaint(String ca, String type, String subType) {
        Consumer c = consumer(ca);
        if (c == null) return result("0", "Invalid Account Number");
        if (type == null || type.isEmpty()) return result("0", "Select the complaint type");
        Complaint m = new Complaint();
        m.number = String.valueOf(800000000 + ++sequence);
        m.type = type;
        m.subType = subType == null ? "" : subType;
        m.status = "Open";
        m.statusMessage = "Complaint registered";
        m.createdOn = java.time.LocalDate.now().toString();
        m.modifiedOn = m.createdOn;
        m.feedbackFlag = "0";
        c.complaints.add(0, m);
        JsonObject r = result("1", "Complaint registered successfully");
        r.addProperty("COMPLAINT_NO", m.number);
        return r;
    }

    /** A street-light case at the pole picked on the map, kept with the complainant's first account. */
    private JsonObject streetLightCase(Map<String, String> v) {
        String address = v.get("ActualAddress1");
        if (address == null || address.isEmpty()) return result("0", "Select the location of the street light");
        List<Consumer> own = byMobile(v.get("ActualMobileNumber"));
        return registerComplaint(own.isEmpty() ? null : own.get(0).ca, "Street Light", address);
    }

    private JsonObject outage(String ca) {
        Consumer c = consumer(ca);
        if (c == null) return result("0", "Invalid Account Number");
        JsonObject r = result("1", "Success");
        r.addProperty("HTVKONT", c.ca);
        r.addProperty("FLAG_HT_OUTAGE", c.outage == null ? "N" : "Y");
        r.addProperty("WSDLMESSAGE", c.outage == null ? "No outage in your area" : "Planned outage in your area");
        if (c.outage != null) c.outage.forEach(r::addProperty);
        return r;
    }

    /** The account's successful payments from one day to another (yyyyMMdd), one record each (ZDATE yyyy-MM-dd); STATUS "0" when none. */
    private String payHistory(String ca, String from, String to) {
        Consumer c = consumer(ca);
        if (c == null) return array(result("0", "Invalid Account Number"));
        JsonArray list = new JsonArray();
        for (Payment p : c.payments) {
            if (!p.status.equals("SUCCESS")) continue;
            JsonObject o = result("1", "Success");
            String[] d = p.dateTime.substring(0, 10).split("\\.");
            String day = d[2] + d[1] + d[0];
            if (from != null && day.compareTo(from) < 0 || to != null && day.compareTo(to) > 0) continue;
            o.addProperty("ID", p.transactionId);
            o.addProperty("AMOUNT", p.amount);
            o.addProperty("BLART", p.type);
            o.addProperty("CENTRE", p.gateway);
            o.addProperty("CODE", p.orderId);
            o.addProperty("RECEIPT", p.transactionId);
            o.addProperty("ZDATE", d[2] + "-" + d[1] + "-" + d[0]);
            o.addProperty("ACCOUNTNO", c.ca);
            list.add(o);
        }
        return list.size() == 0 ? array(result("0", "No payments found")) : list.toString();
    }

    private JsonObject paymentLogs(String ca) {
        Consumer c = consumer(ca);
        if (c == null) return result("0", "Invalid Account Number");
        JsonObject r = result(c.payments.isEmpty() ? "0" : "1", c.payments.isEmpty() ? "No payments found" : "Success");
        JsonArray list = new JsonArray();
        for (Payment p : c.payments) {
            JsonObject o = new JsonObject();
            o.addProperty("TRANSACTIONID", p.transactionId);
            o.addProperty("CANUMBER", c.ca);
            o.addProperty("PAYLOAD", "");
            o.addProperty("GATEWAY", p.gateway);
            o.addProperty("AMOUNT", p.amount);
            o.addProperty("TYPE", p.type);
            o.addProperty("PAYSTATUS", p.status);
            o.addProperty("DATETIME", p.dateTime);
            o.addProperty("RESPMSG", p.message);
            o.addProperty("ORDERID", p.orderId);
            o.addProperty("FEEDBACK", "0");
            o.addProperty("CHECKSUM", "");
            list.add(o);
        }
        r.addProperty("DETAILS", list.toString());
        return r;
    }

    /**
     * Logged for each account of VKONT (a pay-all names them joined by commas); CHECK "1": the
     * transaction logged is a payment this server holds as successful.
     */
    private JsonObject contactLog(Map<String, String> v) {
        List<Consumer> listed = new ArrayList<>();
        for (String ca : String.valueOf(v.get("VKONT")).split(",")) listed.add(consumer(ca));
        if (listed.contains(null)) return result("0", "Invalid Account Number");
        String check = "0";
        for (Consumer c : listed) {
            c.contactLogs.add(v);
            for (Payment p : c.payments) {
                if (p.transactionId.equals(v.get("TRANSACTIONID")) && p.status.equals("SUCCESS")) check = "1";
            }
        }
        JsonObject r = result("1", "Contact log saved");
        r.addProperty("CONTACT", String.valueOf(4000000 + ++sequence));
        r.addProperty("CHECK", check);
        return r;
    }

    private JsonObject vdsRegistration(Map<String, String> v) {
        Consumer c = consumer(v.get("CANUMBER"));
        if (c == null) return result("0", "Invalid Account Number");
        String pan = v.get("PANNO");
        if (pan == null || !pan.matches("[A-Z]{5}\\d{4}[A-Z]")) return result("0", "Invalid PAN number");
        c.settings.put("PANNO", pan);
        c.settings.put("VDS_AMOUNT", v.get("AMOUNT"));
        return result("1", "Registered successfully");
    }

    private JsonObject theftOrder(Map<String, String> v) {
        String mobile = v.get("MOBILENO");
        if (mobile == null || !mobile.matches("\\d{10}")) return failedOrder("Enter a valid mobile number");
        if (v.get("STREET1") == null || v.get("STREET1").isEmpty()) return failedOrder("Enter the location of the theft");
        Map<String, String> order = new HashMap<>(v);
        String id = "00" + (7000000 + ++sequence);
        order.put("ORDERID", id);
        orders.add(order);
        JsonObject r = result("1", "Success");
        r.addProperty("ORDERID", id);
        r.addProperty("RESPONSE", "Your complaint is registered. Order number " + id);
        return r;
    }

    private JsonObject failedOrder(String message) {
        JsonObject r = result("0", message);
        r.addProperty("RESPONSE", message);
        return r;
    }

    private JsonObject uploadImage(Map<String, String> v) {
        if (v.get("AUFNR") == null) return meterImage(v);
        for (Map<String, String> order : orders) {
            if (order.get("ORDERID").equals(v.get("AUFNR"))) {
                if (v.get("IMAGE") == null || v.get("IMAGE").isEmpty()) return result("0", "No image received");
                order.put("IMAGE", v.get("IMAGE"));
                return result("1", "Image uploaded successfully");
            }
        }
        return result("0", "Invalid order number");
    }

    /** A meter's photo, kept for the self reading sent next for that meter. */
    private JsonObject meterImage(Map<String, String> v) {
        Consumer c = consumer(v.get("CA_NUMBER"));
        if (c == null) return result("0", "Invalid Account Number");
        String meter = trim(v.get("METERNO"));
        if (!c.meters.contains(meter)) return result("0", "Invalid meter number");
        if (v.get("IMAGE") == null || v.get("IMAGE").isEmpty()) return result("0", "No image received");
        c.meterImages.put(meter, v.get("IMAGE"));
        return result("1", "Image uploaded successfully");
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject result(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("STATUS", status);
        o.addProperty("MESSAGE", message);
        return o;
    }

    private static String array(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a.toString();
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim().replaceFirst("^0+(?=.)", "");
    }

    private String issueToken(String mobile) {
        String token = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.US);
        sessions.put(token, mobile);
        return token;
    }

    /** Accounts are matched without their leading zeros ("000100000001" = "100000001"). */
    private Consumer consumer(String ca) {
        if (ca == null || ca.isEmpty()) return null;
        for (Consumer c : consumers) {
            if (trim(c.ca).equals(trim(ca))) return c;
        }
        return null;
    }

    private User user(String mobile) {
        for (User u : users) {
            if (u.mobile.equals(mobile)) return u;
        }
        return null;
    }

    private List<Consumer> byMobile(String mobile) {
        List<Consumer> list = new ArrayList<>();
        for (Consumer c : consumers) {
            if (c.mobile.equals(mobile)) list.add(c);
        }
        return list;
    }

    private static Bill lastBill(Consumer c) {
        return c.bills.isEmpty() ? null : c.bills.get(c.bills.size() - 1);
    }

    private static String amountDue(Consumer c) {
        double due = 0;
        for (Bill b : c.bills) {
            if (!b.paid) due += Double.parseDouble(b.amount);
        }
        return due == 0 ? "0" : String.format(Locale.US, "%.2f", due);
    }

    private JsonObject subCa(Consumer c) {
        JsonObject o = new JsonObject();
        o.addProperty("ACCOUNTNO", c.ca);
        o.addProperty("METERNO", c.meters.isEmpty() ? "" : c.meters.get(0));
        o.addProperty("FIRSTNAME", c.settings.getOrDefault("FIRSTNAME", c.firstName));
        o.addProperty("LASTNAME", c.settings.getOrDefault("LASTNAME", c.lastName));
        o.addProperty("WHATSAPPALERT", c.settings.getOrDefault("WHATSAPPALERT", "0"));
        o.addProperty("LANGUAGE", c.settings.getOrDefault("LANGUAGE", "EN"));
        o.addProperty("EBILL", c.settings.getOrDefault("EBILL", "0"));
        o.addProperty("NOTIFICATIONS", c.settings.getOrDefault("NOTIFICATIONS", "1"));
        return o;
    }

    // ---------------------------------------------------------------- offers (REST)

    static class Offer { String offerId, title, subtitle, description, merchantName, imageUrl, iconUrl, status, categoryId, zoneId, address, expiryDate; boolean banner; }
    static class Offers {
        List<Map<String, String>> zones = new ArrayList<>();
        List<Map<String, String>> categories = new ArrayList<>();
        List<Offer> items = new ArrayList<>();
        /** consumer id -> ids of the offers it saved */
        Map<String, List<String>> saved = new HashMap<>();
        /** account -> its electric smiles (points) */
        Map<String, String> smiles = new HashMap<>();
    }

    Offers offers = new Offers();
    /** bearer tokens issued by the offers service */
    final transient java.util.Set<String> offerTokens = new java.util.HashSet<>();

    /** Issues reported with electric smiles (account, type, description). */
    final transient List<Map<String, String>> issues = new ArrayList<>();

    public synchronized List<Map<String, String>> reportedIssues() {
        return new ArrayList<>(issues);
    }

    private JsonObject electricSmiles(String account) {
        Consumer c = consumer(account);
        if (c == null) return result("0", "Invalid account number");
        JsonObject r = result("1", "");
        r.addProperty("POINTS", offers.smiles.getOrDefault(c.ca, "0"));
        return r;
    }

    private JsonObject reportIssue(Map<String, String> v) {
        if (consumer(v.get("CANumber")) == null) return result("0", "Invalid account number");
        issues.add(v);
        return result("1", "Your issue has been reported");
    }

    /** The offers service's token: any client is given one (code 2000). */
    public synchronized String offerToken() {
        String token = UUID.randomUUID().toString();
        offerTokens.add(token);
        JsonObject r = new JsonObject();
        r.addProperty("code", 2000);
        r.addProperty("token", token);
        r.addProperty("message", "");
        return r.toString();
    }

    /** The ids of the offers a consumer saved. */
    public synchronized List<String> offersSavedBy(String consumerId) {
        return new ArrayList<>(offers.saved.getOrDefault(consumerId, new ArrayList<>()));
    }

    synchronized boolean offerTokenValid(String authorization) {
        return authorization != null && offerTokens.contains(authorization.replaceFirst("^Bearer ", ""));
    }

    /**
     * One offers route (path without the leading "/"), its decrypted query-style parameters or
     * JSON body; the reply JSON (code 1 success, 404 nothing found), or null for an unknown route.
     */
    synchronized String offers(String route, Map<String, String> p, String body) {
        JsonObject r = new JsonObject();
        switch (route) {
            case "banners": {
                JsonArray list = new JsonArray();
                for (Offer o : offers.items) {
                    if (!o.banner) continue;
                    JsonObject banner = new JsonObject();
                    banner.addProperty("offerId", o.offerId);
                    banner.addProperty("title", o.title);
                    banner.addProperty("iconUrl", o.iconUrl);
                    banner.addProperty("imageUrl", o.imageUrl);
                    banner.addProperty("expiry", o.expiryDate);
                    banner.addProperty("shouldShowReadMore", true);
                    JsonObject item = new JsonObject();
                    item.add("offer", banner);
                    list.add(item);
                }
                return offerList(list, "offers");
            }
            case "master-data":
                r.addProperty("code", 1);
                r.add("zones", new Gson().toJsonTree(offers.zones));
                r.add("categories", new Gson().toJsonTree(offers.categories));
                return r.toString();
            case "local-data":
                return offerList(offersOf(p.get("consumerId"), null, null, false), "offers");
            case "zone-categories":
                return offerList(offersOf(p.get("consumerId"), ids(p.get("categoryId")), ids(p.get("zone")), false), "offers");
            case "consumer-details": {
                JsonObject c = JsonParser.parseString(offerList(offersOf(p.get("consumerId"), null, null, true), "savedOffers")).getAsJsonObject();
                c.addProperty("code", 1);
                c.addProperty("consumerId", p.get("consumerId"));
                return c.toString();
            }
            case "offer-details":
                for (JsonElementHolder h : holders(offersOf(p.get("consumerId"), null, null, false))) {
                    if (h.id.equals(p.get("offerId"))) {
                        r.addProperty("code", 1);
                        r.add("offer", h.json);
                        return r.toString();
                    }
                }
                r.addProperty("code", 404);
                r.addProperty("message", "Offer not found.");
                return r.toString();
            case "save-offer": {
                JsonObject request = JsonParser.parseString(body).getAsJsonObject();
                String offerId = request.get("offerId").getAsString();
                List<String> saved = offers.saved.computeIfAbsent(request.get("consumerId").getAsString(), k -> new ArrayList<>());
                boolean bookmark = request.has("bookmark") && !request.get("bookmark").isJsonNull() && request.get("bookmark").getAsBoolean();
                saved.remove(offerId);
                if (bookmark) saved.add(offerId);
                r.addProperty("code", 1);
                r.addProperty("message", bookmark ? "Offer saved" : "Offer removed from saved offers");
                return r.toString();
            }
            default:
                return null;
        }
    }

    private static class JsonElementHolder { String id; JsonObject json; }

    private static List<JsonElementHolder> holders(JsonArray list) {
        List<JsonElementHolder> out = new ArrayList<>();
        for (com.google.gson.JsonElement e : list) {
            JsonElementHolder h = new JsonElementHolder();
            h.json = e.getAsJsonObject();
            h.id = h.json.getAsJsonObject("offer").get("offerId").getAsString();
            out.add(h);
        }
        return out;
    }

    /** "[a, b]" or "a" -> the ids; null or empty -> null (no filter). */
    private static List<String> ids(String value) {
        if (value == null || value.replaceAll("[\\[\\] ]", "").isEmpty()) return null;
        return java.util.Arrays.asList(value.replaceAll("[\\[\\] ]", "").split(","));
    }

    /** The offers (of the given categories and zones; only the saved ones) as the consumer sees them. */
    private JsonArray offersOf(String consumerId, List<String> categories, List<String> zones, boolean savedOnly) {
        List<String> saved = offers.saved.getOrDefault(consumerId, new ArrayList<>());
        JsonArray list = new JsonArray();
        for (Offer o : offers.items) {
            if (categories != null && !categories.contains(o.categoryId)) continue;
            if (zones != null && !zones.contains(o.zoneId)) continue;
            if (savedOnly && !saved.contains(o.offerId)) continue;
            JsonObject offer = new JsonObject();
            offer.addProperty("offerId", o.offerId);
            offer.addProperty("title", o.title);
            offer.addProperty("subtitle", o.subtitle);
            offer.addProperty("description", o.description);
            offer.addProperty("merchantName", o.merchantName);
            offer.addProperty("imageUrl", o.imageUrl);
            offer.addProperty("status", o.status);
            JsonObject store = new JsonObject();
            store.addProperty("address", o.address);
            JsonObject item = new JsonObject();
            item.add("offer", offer);
            item.add("store", store);
            item.addProperty("expiryDate", o.expiryDate);
            if (saved.contains(o.offerId)) item.addProperty("isBookmarked", true);
            list.add(item);
        }
        return list;
    }

    private static String offerList(JsonArray list, String key) {
        JsonObject r = new JsonObject();
        r.addProperty("code", list.size() == 0 ? 404 : 1);
        r.addProperty("message", list.size() == 0 ? "No offer found." : "");
        r.add(key, list);
        return r.toString();
    }
}
