/*
 * Adds the freight fields of an offer to the fields inherited from CargoRow; Gson sets all of them
 * from the reply.
 */
package company.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import company.data.model.CargoRow;

/**
 * One cargo the company has made an offer on (getCargoInquiryForCompany).
 */
public class GetCargoInquiryForCompany extends CargoRow {

    @SerializedName("FreightID")
    @Expose
    private String freightId;
    /**
     * Boxed, so a missing Freight is null and must be checked before unboxing.
     */
    @SerializedName("Freight")
    @Expose
    private Long freight;
    @SerializedName("ShipmentType")
    @Expose
    private String shipmentType;

    public String getFreightId() {
        return freightId;
    }

    public Long getFreight() {
        return freight;
    }

    public String getShipmentType() {
        return shipmentType;
    }
}
