/*
 * Freight-list row: CargoRow's keys plus CargoCode, FreightID and Freight.
 */
package company.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One agreed freight of a cargo (getFreightsCargoForCompany). Freight is text.
 */
public class GetFreightsCargoForCompany extends CargoRow {

    @SerializedName("CargoCode")
    @Expose
    private String cargoCode;
    @SerializedName("FreightID")
    @Expose
    private String freightID;
    /**
     * Freight stays text, so "1,500,000" passes through unchanged, while
     * GetCargoFinishedForCompany reads the same key as a Long.
     */
    @SerializedName("Freight")
    @Expose
    private String freight;

    public String getCargoCode() {
        return cargoCode;
    }

    public String getFreightID() {
        return freightID;
    }

    public String getFreight() {
        return freight;
    }
}
