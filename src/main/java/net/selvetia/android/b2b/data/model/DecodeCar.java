/*
 * Plain holder pairing a decoded model, a manufacturer and a model year, with no JSON constructor
 * of its own. Both object fields start as empty instances, so their getters return non-null until
 * a setter stores null.
 */
package net.selvetia.android.b2b.data.model;

public class DecodeCar {

    private DecodeModel modelId = new DecodeModel();
    private Manufacturer manufactureId = new Manufacturer();
    private int modelYear = 0;


    public DecodeModel getModelId() {
        return modelId;
    }

    public void setModelId(DecodeModel modelId) {
        this.modelId = modelId;
    }

    public Manufacturer getManufactureId() {
        return manufactureId;
    }

    public void setManufactureId(Manufacturer manufactureId) {
        this.manufactureId = manufactureId;
    }

    public int getModelYear() {
        return modelYear;
    }

    public void setModelYear(int modelYear) {
        this.modelYear = modelYear;
    }
}
