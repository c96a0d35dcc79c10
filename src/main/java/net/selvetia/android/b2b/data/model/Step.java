/*
 * Holds one step with an id, two status strings and a nested StepText, read from a Gson
 * JsonObject. String keys are copied when present, reset to "" when JSON null, and left at "" when
 * absent. The nested StepText is built by its own JsonObject constructor only when "stepText"
 * holds a JSON object, and otherwise stays an empty instance.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class Step implements Serializable {

    private String _id = "";
    /**
     * Defaults to an empty StepText, so getStepText() is non-null after JSON construction even
     * without a "stepText" key.
     */
    private StepText stepText = new StepText();
    private String stepStatus = "";
    private String statusIs = "";

    public Step() {
    }

    public Step(String _id) {
        this._id = _id;
    }

    public Step(JsonObject stepObject) {
        if (stepObject.has("_id")) {
            if (!stepObject.get("_id").isJsonNull()) {
                set_id(stepObject.get("_id").getAsString());
            } else {
                set_id("");
            }
        }
        if (stepObject.has("stepStatus")) {
            if (!stepObject.get("stepStatus").isJsonNull()) {
                setStepStatus(stepObject.get("stepStatus").getAsString());
            } else {
                setStepStatus("");
            }
        }
        if (stepObject.has("statusIs")) {
            if (!stepObject.get("statusIs").isJsonNull()) {
                setStatusIs(stepObject.get("statusIs").getAsString());
            } else {
                setStatusIs("");
            }
        }
        // isJsonObject() also rejects JSON null, so {"stepText":null} keeps the empty default
        // rather than clearing it.
        if (stepObject.has("stepText") && stepObject.get("stepText").isJsonObject()) {
            JsonObject stepTextObject = stepObject.get("stepText").getAsJsonObject();
            setStepText(new StepText(stepTextObject));
        }
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public StepText getStepText() {
        return stepText;
    }

    public void setStepText(StepText stepText) {
        this.stepText = stepText;
    }

    public String getStepStatus() {
        return stepStatus;
    }

    public void setStepStatus(String stepStatus) {
        this.stepStatus = stepStatus;
    }

    public String getStatusIs() {
        return statusIs;
    }

    public void setStatusIs(String statusIs) {
        this.statusIs = statusIs;
    }
}
