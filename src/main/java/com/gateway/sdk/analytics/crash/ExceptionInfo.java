/*
 * One throwable of a crash report, serialized as JSON for sending or flattened to strings. toJSON
 * nests each frame's own JSON under stacktrace.frames and the handled flag under
 * mechanism.handled. toMap keeps only the scalar fields and drops the frames. handled starts as
 * true and changes only through setHandled.
 */
package com.gateway.sdk.analytics.crash;

import core.base.JsonConvertible;
import core.base.log.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One throwable of a reported cause chain: its type, message, package, frames and thread.
 */
public final class ExceptionInfo implements JsonConvertible {

    private final String type;
    private final String value;
    private final String module;
    private final List<StackFrame> frames;
    private final long threadId;
    private boolean handled = true;

    public ExceptionInfo(String type, String value, String module, List<StackFrame> frames, long threadId) {
        this.type = type;
        this.value = value;
        this.module = module;
        this.frames = frames;
        this.threadId = threadId;
    }

    public List<StackFrame> getFrames() {
        return frames;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Frames are serialized first and in list order, so the JSON keeps the order of the
            // stack.
            JSONArray frameArray = new JSONArray();
            for (StackFrame frame : frames) {
                frameArray.put(frame.toJSON());
            }
            jsonObject.put("type", type);
            jsonObject.put("value", value);
            jsonObject.put("module", module);
            jsonObject.put("thread_id", threadId);
            jsonObject.put("mechanism", new JSONObject().put("handled", handled));
            jsonObject.put("stacktrace", new JSONObject().put("frames", frameArray));
        } catch (JSONException e) {
            Logger.getInstance().error("CFExceptionInfo", e.getMessage());
        }
        return jsonObject;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("value", value);
        map.put("module", module);
        // Numbers and the flag become strings; for example, thread 12 gives "12" and the flag
        // gives "true" or "false".
        map.put("thread_id", String.valueOf(threadId));
        map.put("handled", String.valueOf(handled));
        return map;
    }
}
