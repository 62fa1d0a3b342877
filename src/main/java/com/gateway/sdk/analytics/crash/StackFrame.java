/*
 * One stack frame of a crash report. It is serialized as JSON or as a string map with the same
 * keys: method as function, class as module, file name, absolute path, line number and the in_app
 * flag. in_app starts as false and changes only through setInApp.
 */
package com.gateway.sdk.analytics.crash;

import core.base.JsonConvertible;
import core.base.log.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One frame of a reported stack trace; in_app marks frames of the library.
 */
public final class StackFrame implements JsonConvertible {

    private final String methodName;
    private final String className;
    private final String fileName;
    private final String absolutePath;
    private final int lineNumber;
    private boolean inApp = false;

    public StackFrame(String methodName, String className, String fileName, String absolutePath, int lineNumber) {
        this.methodName = methodName;
        this.className = className;
        this.fileName = fileName;
        this.absolutePath = absolutePath;
        this.lineNumber = lineNumber;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getClassName() {
        return className;
    }

    public void setInApp(boolean inApp) {
        this.inApp = inApp;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("function", methodName);
            jsonObject.put("module", className);
            jsonObject.put("filename", fileName);
            jsonObject.put("abs_path", absolutePath);
            jsonObject.put("lineno", lineNumber);
            jsonObject.put("in_app", inApp);
        } catch (JSONException e) {
            Logger.getInstance().error("CFStackFrame", e.getMessage());
        }
        return jsonObject;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put("function", methodName);
        map.put("module", className);
        map.put("filename", fileName);
        map.put("abs_path", absolutePath);
        map.put("lineno", String.valueOf(lineNumber));
        map.put("in_app", String.valueOf(inApp));
        return map;
    }
}
