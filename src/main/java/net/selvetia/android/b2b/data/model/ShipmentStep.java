/*
 * Holds one shipment tracking update read from a Gson JsonObject: ten string fields whose names
 * match the capitalized JSON keys exactly. Each key that is present is copied as text, an explicit
 * JSON null becomes "", and a missing key keeps the "" default, so every getter returns a non-null
 * string after JSON construction. Weights stay as text; nothing here parses them as numbers or
 * checks the unit.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class ShipmentStep implements Serializable {
    /**
     * Fields keep the capitalized key spelling, while setter parameters are lower camel case,
     * which is why the setters can assign without "this.".
     */
    private String WaybillNumber = "";
    private String UpdateCode = "";
    private String UpdateDescription = "";
    private String UpdateDateTime = "";
    private String UpdateLocation = "";
    private String Comments = "";
    private String ProblemCode = "";
    /**
     * GrossWeight and ChargeableWeight are strings, so {"GrossWeight": 2.5} is stored as "2.5"
     * through getAsString. Callers that need arithmetic must parse them and handle "".
     */
    private String GrossWeight = "";
    private String ChargeableWeight = "";
    private String WeightUnit = "";

    public ShipmentStep() {
    }

    /**
     * Keys are matched case-sensitively, so a "waybillNumber" key in lower camel case would not be
     * found and WaybillNumber would stay "".
     */
    public ShipmentStep(JsonObject shipmentStepObject) {
        if (shipmentStepObject.has("WaybillNumber")) {
            if (!shipmentStepObject.get("WaybillNumber").isJsonNull()) {
                setWaybillNumber(shipmentStepObject.get("WaybillNumber").getAsString());
            } else {
                setWaybillNumber("");
            }
        }
        if (shipmentStepObject.has("UpdateCode")) {
            if (!shipmentStepObject.get("UpdateCode").isJsonNull()) {
                setUpdateCode(shipmentStepObject.get("UpdateCode").getAsString());
            } else {
                setUpdateCode("");
            }
        }
        if (shipmentStepObject.has("UpdateDescription")) {
            if (!shipmentStepObject.get("UpdateDescription").isJsonNull()) {
                setUpdateDescription(shipmentStepObject.get("UpdateDescription").getAsString());
            } else {
                setUpdateDescription("");
            }
        }
        // UpdateDateTime is kept exactly as sent; no date parsing or time zone handling happens
        // here.
        if (shipmentStepObject.has("UpdateDateTime")) {
            if (!shipmentStepObject.get("UpdateDateTime").isJsonNull()) {
                setUpdateDateTime(shipmentStepObject.get("UpdateDateTime").getAsString());
            } else {
                setUpdateDateTime("");
            }
        }
        if (shipmentStepObject.has("UpdateLocation")) {
            if (!shipmentStepObject.get("UpdateLocation").isJsonNull()) {
                setUpdateLocation(shipmentStepObject.get("UpdateLocation").getAsString());
            } else {
                setUpdateLocation("");
            }
        }
        if (shipmentStepObject.has("Comments")) {
            if (!shipmentStepObject.get("Comments").isJsonNull()) {
                setComments(shipmentStepObject.get("Comments").getAsString());
            } else {
                setComments("");
            }
        }
        // ProblemCode is text too, so a numeric code such as 0 arrives as "0", not as an empty
        // value.
        if (shipmentStepObject.has("ProblemCode")) {
            if (!shipmentStepObject.get("ProblemCode").isJsonNull()) {
                setProblemCode(shipmentStepObject.get("ProblemCode").getAsString());
            } else {
                setProblemCode("");
            }
        }
        if (shipmentStepObject.has("GrossWeight")) {
            if (!shipmentStepObject.get("GrossWeight").isJsonNull()) {
                setGrossWeight(shipmentStepObject.get("GrossWeight").getAsString());
            } else {
                setGrossWeight("");
            }
        }
        if (shipmentStepObject.has("ChargeableWeight")) {
            if (!shipmentStepObject.get("ChargeableWeight").isJsonNull()) {
                setChargeableWeight(shipmentStepObject.get("ChargeableWeight").getAsString());
            } else {
                setChargeableWeight("");
            }
        }
        // An absent WeightUnit leaves "", so a step can carry a weight with no unit.
        if (shipmentStepObject.has("WeightUnit")) {
            if (!shipmentStepObject.get("WeightUnit").isJsonNull()) {
                setWeightUnit(shipmentStepObject.get("WeightUnit").getAsString());
            } else {
                setWeightUnit("");
            }
        }
    }

    /**
     * Getters return the stored strings directly. Setters accept any value including null, which
     * would then replace the "" default.
     */
    public String getWaybillNumber() {
        return WaybillNumber;
    }

    public void setWaybillNumber(String waybillNumber) {
        WaybillNumber = waybillNumber;
    }

    public String getUpdateCode() {
        return UpdateCode;
    }

    public void setUpdateCode(String updateCode) {
        UpdateCode = updateCode;
    }

    public String getUpdateDescription() {
        return UpdateDescription;
    }

    public void setUpdateDescription(String updateDescription) {
        UpdateDescription = updateDescription;
    }

    public String getUpdateDateTime() {
        return UpdateDateTime;
    }

    public void setUpdateDateTime(String updateDateTime) {
        UpdateDateTime = updateDateTime;
    }

    public String getUpdateLocation() {
        return UpdateLocation;
    }

    public void setUpdateLocation(String updateLocation) {
        UpdateLocation = updateLocation;
    }

    public String getComments() {
        return Comments;
    }

    public void setComments(String comments) {
        Comments = comments;
    }

    public String getProblemCode() {
        return ProblemCode;
    }

    public void setProblemCode(String problemCode) {
        ProblemCode = problemCode;
    }

    public String getGrossWeight() {
        return GrossWeight;
    }

    public void setGrossWeight(String grossWeight) {
        GrossWeight = grossWeight;
    }

    public String getChargeableWeight() {
        return ChargeableWeight;
    }

    public void setChargeableWeight(String chargeableWeight) {
        ChargeableWeight = chargeableWeight;
    }

    public String getWeightUnit() {
        return WeightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        WeightUnit = weightUnit;
    }
}
