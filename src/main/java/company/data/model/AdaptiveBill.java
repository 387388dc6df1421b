/*
 * Holds one free-good row that Gson decodes from getFreeGoodsCompany's reply list. There are no
 * setters, so every value comes only from the JSON. Gson matches each field by its exact,
 * case-sensitive key, writes the private fields directly, and leaves a field null when its key is
 * missing. Almost every value is kept as the server's text, so numbers, dates and flags must be
 * parsed by the caller. ReservedAdaptiveBill shares many of these keys for reservations.
 */
package company.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One free good (bill) of the company, as getFreeGoodsCompany returns it. Loader-type flags are
 * "1" or "0"; counts, weight and price are text.
 */
public class AdaptiveBill {

    /**
     * A JSON number here is read as its text, so an ID of 42 arrives as "42", and a JSON true
     * becomes "true".
     */
    @SerializedName("ID")
    @Expose
    private String id;
    @SerializedName("City")
    @Expose
    private String city;
    /**
     * These ids are text while IranCities holds Integer ids, so matching a picked city means
     * comparing "12" with String.valueOf(12), not calling equals with the Integer.
     */
    @SerializedName("CityID")
    @Expose
    private String cityID;
    @SerializedName("State")
    @Expose
    private String state;
    @SerializedName("StateID")
    @Expose
    private String stateID;
    @SerializedName("TargetCity")
    @Expose
    private String targetCity;
    @SerializedName("TargetCityID")
    @Expose
    private String targetCityID;
    @SerializedName("TargetState")
    @Expose
    private String targetState;
    @SerializedName("TargetStateID")
    @Expose
    private String targetStateID;
    @SerializedName("Good")
    @Expose
    private String good;
    @SerializedName("GoodDescription")
    @Expose
    private String goodDescription;
    /**
     * LoaderType is a single text value read on its own; the per-type fields further down are
     * separate keys filled independently of it.
     */
    @SerializedName("LoaderType")
    @Expose
    private String loaderType;
    /**
     * CarCount and Remain are both text, so subtracting them needs Integer.parseInt on each, which
     * throws on a null or empty value.
     */
    @SerializedName("CarCount")
    @Expose
    private String carCount;
    @SerializedName("Remain")
    @Expose
    private String remain;
    @SerializedName("Weight")
    @Expose
    private String weight;
    /**
     * Price is kept exactly as sent. If it holds grouping commas, App.normalizeNumber must strip
     * them first, because Long.parseLong fails on "1,200,000".
     */
    @SerializedName("Price")
    @Expose
    private String price;
    @SerializedName("PackingID")
    @Expose
    private String packingId;
    @SerializedName("PackingName")
    @Expose
    private String packingName;
    @SerializedName("ShipmentType")
    @Expose
    private String shipmentType;
    /**
     * Both date-times stay in the server's own format; nothing here parses or compares them.
     */
    @SerializedName("LoadingDateTime")
    @Expose
    private String loadingDateTime;
    @SerializedName("SubmitDateTime")
    @Expose
    private String submitDateTime;
    @SerializedName("Tel")
    @Expose
    private String tel;
    @SerializedName("FreeGoodCode")
    @Expose
    private String freeGoodCode;
    @SerializedName("FreeGoodStatus")
    @Expose
    private String freeGoodStatus;
    @SerializedName("StatusTitle")
    @Expose
    private String statusTitle;
    /**
     * This is the only Integer field of the class. A JSON 1 or "1" both decode to 1 and a missing
     * key gives null, but non-numeric text makes Gson fail the whole reply.
     */
    @SerializedName("ContractorActive")
    @Expose
    private Integer contractorActive;
    @SerializedName("DescriptionActive")
    @Expose
    private String descriptionActive;
    @SerializedName("ContractorName")
    @Expose
    private String contractorName;
    @SerializedName("ContractorMobile")
    @Expose
    private String contractorMobile;
    /**
     * The per-loader-type fields from here to the end are text keys read independently, and a type
     * absent from the reply stays null rather than becoming "0".
     */
    @SerializedName("Vanet")
    @Expose
    private String vanet;
    @SerializedName("Kamyoonet")
    @Expose
    private String kamyoonet;
    @SerializedName("Khavar")
    @Expose
    private String khavar;
    /**
     * Reply keys differ from the request names ApiService sends: the key is NohsadoYazdah here but
     * "nohsadoyazdah" there, and Gson's matching is case-sensitive.
     */
    @SerializedName("NohsadoYazdah")
    @Expose
    private String nohsadoYazdah;
    @SerializedName("Tak")
    @Expose
    private String tak;
    @SerializedName("Joft")
    @Expose
    private String joft;
    @SerializedName("Tereily")
    @Expose
    private String tereily;
    @SerializedName("YakhchalDar")
    @Expose
    private String yakhchalDar;
    @SerializedName("Compressi")
    @Expose
    private String compressi;
    @SerializedName("KamarShekan")
    @Expose
    private String kamarShekan;
    @SerializedName("Jambo")
    @Expose
    private String jambo;
    @SerializedName("Buzhi")
    @Expose
    private String buzhi;
    @SerializedName("SavariKesh")
    @Expose
    private String savariKesh;
    @SerializedName("KafiKeshoee")
    @Expose
    private String kafiKeshoee;
    @SerializedName("BaghalDar")
    @Expose
    private String baghalDar;
    @SerializedName("OtaghDar")
    @Expose
    private String otaghDar;
    @SerializedName("MosaghafFelezi")
    @Expose
    private String mosaghafFelezi;
    @SerializedName("MosaghafChadori")
    @Expose
    private String mosaghafChadori;
    @SerializedName("NeysanVanet")
    @Expose
    private String neysanVanet;
    @SerializedName("NeysanYakhchali")
    @Expose
    private String neysanYakhchali;
    @SerializedName("MazdaVanet")
    @Expose
    private String mazdaVanet;
    @SerializedName("MazdaKafi")
    @Expose
    private String mazdaKafi;
    @SerializedName("PeykanKafi")
    @Expose
    private String peykanKafi;
    // The loader types the bill form offers that the fields above do not hold.
    @SerializedName("Kafi")
    @Expose
    private String kafi;
    /**
     * Tanker and Bunker are read from "Tanker" and "Bunker", while the price and insert calls send
     * "tunker" and "bonker", so a request name cannot be reused as a reply key.
     */
    @SerializedName("Tanker")
    @Expose
    private String tanker;
    @SerializedName("Bunker")
    @Expose
    private String bunker;
    @SerializedName("Motorcycle")
    @Expose
    private String motorcycle;
    /**
     * Peykan is read from "Peykan", while the insert calls send "peykanPraidArisan" and
     * "peykanKafi"; only PeykanKafi has a request counterpart, and it differs just in case.
     */
    @SerializedName("Peykan")
    @Expose
    private String peykan;

    /**
     * The getters read the fields that Gson filled. Gson ignores the getters, so renaming getID
     * leaves the JSON key "ID" unchanged.
     */
    public String getID() {
        return id;
    }

    public String getCity() {
        return city;
    }

    public String getCityID() {
        return cityID;
    }

    public String getState() {
        return state;
    }

    public String getStateID() {
        return stateID;
    }

    public String getTargetCity() {
        return targetCity;
    }

    public String getTargetCityID() {
        return targetCityID;
    }

    public String getTargetState() {
        return targetState;
    }

    public String getTargetStateID() {
        return targetStateID;
    }

    public String getGood() {
        return good;
    }

    public String getGoodDescription() {
        return goodDescription;
    }

    public String getLoaderType() {
        return loaderType;
    }

    public String getCarCount() {
        return carCount;
    }

    public String getRemain() {
        return remain;
    }

    public String getWeight() {
        return weight;
    }

    public String getPrice() {
        return price;
    }

    public String getPackingId() {
        return packingId;
    }

    public String getPackingName() {
        return packingName;
    }

    public String getShipmentType() {
        return shipmentType;
    }

    public String getLoadingDateTime() {
        return loadingDateTime;
    }

    public String getSubmitDateTime() {
        return submitDateTime;
    }

    public String getTel() {
        return tel;
    }

    public String getFreeGoodCode() {
        return freeGoodCode;
    }

    public String getFreeGoodStatus() {
        return freeGoodStatus;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    /**
     * Returns a boxed Integer, so comparing with == 1 unboxes it and throws NullPointerException
     * when ContractorActive was missing.
     */
    public Integer getContractorActive() {
        return contractorActive;
    }

    public String getDescriptionActive() {
        return descriptionActive;
    }

    public String getContractorName() {
        return contractorName;
    }

    public String getContractorMobile() {
        return contractorMobile;
    }

    /**
     * These loader-type getters return null for any type the reply left out, so callers must test
     * for null before reading the text.
     */
    public String getVanet() {
        return vanet;
    }

    public String getKamyoonet() {
        return kamyoonet;
    }

    public String getKhavar() {
        return khavar;
    }

    public String getNohsadoYazdah() {
        return nohsadoYazdah;
    }

    public String getTak() {
        return tak;
    }

    public String getJoft() {
        return joft;
    }

    public String getTereily() {
        return tereily;
    }

    public String getYakhchalDar() {
        return yakhchalDar;
    }

    public String getCompressi() {
        return compressi;
    }

    public String getKamarShekan() {
        return kamarShekan;
    }

    public String getJambo() {
        return jambo;
    }

    public String getBuzhi() {
        return buzhi;
    }

    public String getSavariKesh() {
        return savariKesh;
    }

    public String getKafiKeshoee() {
        return kafiKeshoee;
    }

    public String getBaghalDar() {
        return baghalDar;
    }

    public String getOtaghDar() {
        return otaghDar;
    }

    public String getMosaghafFelezi() {
        return mosaghafFelezi;
    }

    public String getMosaghafChadori() {
        return mosaghafChadori;
    }

    public String getNeysanVanet() {
        return neysanVanet;
    }

    public String getNeysanYakhchali() {
        return neysanYakhchali;
    }

    public String getMazdaVanet() {
        return mazdaVanet;
    }

    public String getMazdaKafi() {
        return mazdaKafi;
    }

    public String getPeykanKafi() {
        return peykanKafi;
    }

    public String getKafi() {
        return kafi;
    }

    public String getTanker() {
        return tanker;
    }

    public String getBunker() {
        return bunker;
    }

    public String getMotorcycle() {
        return motorcycle;
    }

    public String getPeykan() {
        return peykan;
    }
}
