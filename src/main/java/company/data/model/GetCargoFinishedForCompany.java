/*
 * Finished-cargo row: CargoRow's keys plus the code, description, freight and status fields that
 * only this reply carries.
 */
package company.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One finished cargo of the company (getCargoFinishedForCompany).
 */
public class GetCargoFinishedForCompany extends CargoRow {

    @SerializedName("CargoCode")
    @Expose
    private String cargoCode;
    @SerializedName("GoodDescription")
    @Expose
    private String goodDescription;
    /**
     * Freight is a Long here but text in GetFreightsCargoForCompany. Gson accepts 1500000 or
     * "1500000" and leaves null when the key is missing.
     */
    @SerializedName("Freight")
    @Expose
    private Long freight;
    @SerializedName("IsInquiryStatus")
    @Expose
    private String isInquiryStatus;
    /**
     * IsUse and IsReject are boxed, so a missing key gives null, and unboxing that null throws.
     */
    @SerializedName("IsUse")
    @Expose
    private Integer isUse;
    @SerializedName("IsReject")
    @Expose
    private Integer isReject;
    @SerializedName("CancelDescription")
    @Expose
    private String cancelDescription;

    public String getCargoCode() {
        return cargoCode;
    }

    public String getGoodDescription() {
        return goodDescription;
    }

    public Long getFreight() {
        return freight;
    }

    public String getIsInquiryStatus() {
        return isInquiryStatus;
    }

    public Integer getIsUse() {
        return isUse;
    }

    public Integer getIsReject() {
        return isReject;
    }

    public String getCancelDescription() {
        return cancelDescription;
    }
}
