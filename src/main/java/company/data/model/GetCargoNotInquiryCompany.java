/*
 * Carries one cargo record between JSON and Java through Gson, with one private field per JSON key
 * plus getters and setters for them. Gson builds the object through the class's implicit
 * no-argument constructor and fills the fields by reflection. It matches keys to fields by the
 * @SerializedName strings, not by field names, so a key absent from the JSON leaves its field at
 * null. No member reads or checks another field, so the accessors can be called in any order. A
 * getter returns exactly the reference last stored by Gson or by its setter.
 */
package company.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a String, Object, Long or Integer, so any field can be null: its key was missing,
 * it was sent as JSON null, or it was never set. Callers must null-check before unboxing; for
 * example, int r = getIsReject() throws NullPointerException when the JSON had no IsReject key.
 * The class does not override equals, hashCode or toString, so two records with identical values
 * are still unequal and compare by reference.
 */
public class GetCargoNotInquiryCompany {

    @SerializedName("Accepted")
    @Expose
    private String accepted;
    @SerializedName("BaghalDar")
    @Expose
    private String baghalDar;
    @SerializedName("Bonker")
    @Expose
    private String bonker;
    @SerializedName("BranchID")
    @Expose
    private String branchID;
    @SerializedName("Buzhi")
    @Expose
    private String buzhi;
    /**
     * Gson gives Object fields its untyped handling: a JSON string becomes a String, a number a
     * Double, an array a List and an object a Map. This field and the other three Cancel* Object
     * fields can therefore hold any of those types, and callers need an instanceof check before
     * casting.
     */
    @SerializedName("CancelDate")
    @Expose
    private Object cancelDate;
    @SerializedName("CancelDescription")
    @Expose
    private Object cancelDescription;
    @SerializedName("CancelOperator")
    @Expose
    private Object cancelOperator;
    @SerializedName("CancelTime")
    @Expose
    private Object cancelTime;
    @SerializedName("Canceled")
    @Expose
    private String canceled;
    /**
     * Gson's String adapter also accepts a JSON number or boolean and stores its literal text, so
     * "CarCount": 3 arrives as "3". Arithmetic on it needs Integer.parseInt(getCarCount()), which
     * throws NumberFormatException on non-numeric text.
     */
    @SerializedName("CarCount")
    @Expose
    private String carCount;
    @SerializedName("CargoCode")
    @Expose
    private String cargoCode;
    @SerializedName("CargoID")
    @Expose
    private String cargoID;
    @SerializedName("CityCode")
    @Expose
    private String cityCode;
    @SerializedName("CityName")
    @Expose
    private String cityName;
    @SerializedName("CompanyID")
    @Expose
    private String companyID;
    @SerializedName("Compressi")
    @Expose
    private String compressi;
    @SerializedName("ContractorID")
    @Expose
    private String contractorID;
    @SerializedName("ContractorMobile")
    @Expose
    private String contractorMobile;
    @SerializedName("ContractorName")
    @Expose
    private String contractorName;
    /**
     * Coordinates are kept as text: a JSON number 35.7 is stored as the string "35.7". Any
     * distance or map calculation must first call Double.parseDouble on both latitude and
     * longitude, and must handle null when the key is missing.
     */
    @SerializedName("DestinationLatitude")
    @Expose
    private String destinationLatitude;
    @SerializedName("DestinationLongitude")
    @Expose
    private String destinationLongitude;
    @SerializedName("FogheSangin")
    @Expose
    private String fogheSangin;
    @SerializedName("FreeGoodStatus")
    @Expose
    private String freeGoodStatus;
    /**
     * Gson reads this key as a whole number. For example, 1500000 or the quoted string "1500000"
     * is stored as a Long, while a fraction such as 12.5 or non-numeric text makes deserialization
     * of the whole record throw JsonSyntaxException.
     */
    @SerializedName("Freight")
    @Expose
    private Long freight;
    /**
     * Unlike Freight just above, this key is untyped, so the same number arrives here as a Double
     * (1500000.0), not a Long. Compare the two only after converting both to a common type.
     */
    @SerializedName("FreightCompany")
    @Expose
    private Object freightCompany;
    @SerializedName("GoodDescription")
    @Expose
    private String goodDescription;
    @SerializedName("GoodType")
    @Expose
    private String goodType;
    @SerializedName("IsInquiryStatus")
    @Expose
    private String isInquiryStatus;
    /**
     * Integer (0 or 1), so that Gson reads a JSON number as an Integer that equals 0 or 1; as Object it
     * held a Double and never did.
     */
    @SerializedName("IsReject")
    @Expose
    private Integer isReject;
    /**
     * Gson reads a JSON number here into an Integer. Test it with
     * Integer.valueOf(1).equals(getIsUse()), which also copes with null, rather than with ==
     * between two Integer objects, which compares references.
     */
    @SerializedName("IsUse")
    @Expose
    private Integer isUse;
    @SerializedName("Jambo")
    @Expose
    private String jambo;
    @SerializedName("Joft")
    @Expose
    private String joft;
    @SerializedName("Kafi")
    @Expose
    private String kafi;
    @SerializedName("KafiKeshoee")
    @Expose
    private String kafiKeshoee;
    @SerializedName("KamarShekan")
    @Expose
    private String kamarShekan;
    @SerializedName("Kamyoonet")
    @Expose
    private String kamyoonet;
    @SerializedName("Khavar")
    @Expose
    private String khavar;
    @SerializedName("LoaderType")
    @Expose
    private String loaderType;
    /**
     * Loading, unloading and submit date-times stay as the raw text from the JSON, with no
     * parsing. Sorting records by these getters orders the strings character by character, not by
     * time.
     */
    @SerializedName("LoadingDateTime")
    @Expose
    private String loadingDateTime;
    /**
     * The maximum and the minimum are stored exactly as read, and nothing keeps them ordered. A
     * payload with MinimumShippingPrice 900 and MaximumShippingPrice 700 is kept unchanged, so any
     * check that the minimum is not above the maximum must be done by the caller.
     */
    @SerializedName("MaximumShippingPrice")
    @Expose
    private Long maximumShippingPrice;
    @SerializedName("MinimumShippingPrice")
    @Expose
    private Long minimumShippingPrice;
    /**
     * This field is bound to the JSON key "Tel", so getMobile and setMobile read and write the Tel
     * value, and a JSON key named "Mobile" would not reach it. The contractor, sender and target
     * numbers are held separately in ContractorMobile, SenderMobile and TargetMobile.
     */
    @SerializedName("Tel")
    @Expose
    private String mobile;
    @SerializedName("MosaghafChadori")
    @Expose
    private String mosaghafChadori;
    @SerializedName("MosaghafFelezi")
    @Expose
    private String mosaghafFelezi;
    @SerializedName("MotorSikletBar")
    @Expose
    private String motorSikletBar;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("NohsadoYazdah")
    @Expose
    private String nohsadoYazdah;
    @SerializedName("OriginLatitude")
    @Expose
    private String originLatitude;
    @SerializedName("OriginLongitude")
    @Expose
    private String originLongitude;
    @SerializedName("OtaghDar")
    @Expose
    private String otaghDar;
    @SerializedName("PackingID")
    @Expose
    private String packingID;
    @SerializedName("PackingName")
    @Expose
    private String packingName;
    /**
     * Price is text while Freight and the two shipping price bounds are Long. Comparing Price with
     * them needs Long.parseLong(getPrice()), which throws NumberFormatException for null or
     * non-numeric text.
     */
    @SerializedName("Price")
    @Expose
    private String price;
    @SerializedName("Remain")
    @Expose
    private String remain;
    @SerializedName("Reserved")
    @Expose
    private String reserved;
    @SerializedName("SavariKesh")
    @Expose
    private String savariKesh;
    @SerializedName("SendFrom")
    @Expose
    private String sendFrom;
    @SerializedName("SenderAddress")
    @Expose
    private String senderAddress;
    @SerializedName("SenderMobile")
    @Expose
    private String senderMobile;
    @SerializedName("SenderName")
    @Expose
    private String senderName;
    @SerializedName("SenderNationalCode")
    @Expose
    private String senderNationalCode;
    @SerializedName("SenderPostalCode")
    @Expose
    private String senderPostalCode;
    @SerializedName("ShipmentType")
    @Expose
    private String shipmentType;
    @SerializedName("StateCode")
    @Expose
    private String stateCode;
    @SerializedName("StateName")
    @Expose
    private String stateName;
    @SerializedName("SubmitDateTime")
    @Expose
    private String submitDateTime;
    @SerializedName("Tak")
    @Expose
    private String tak;
    @SerializedName("TargetAddress")
    @Expose
    private String targetAddress;
    @SerializedName("TargetCityCode")
    @Expose
    private String targetCityCode;
    @SerializedName("TargetCityName")
    @Expose
    private String targetCityName;
    @SerializedName("TargetMobile")
    @Expose
    private String targetMobile;
    @SerializedName("TargetName")
    @Expose
    private String targetName;
    @SerializedName("TargetNationalCode")
    @Expose
    private String targetNationalCode;
    @SerializedName("TargetPostalCode")
    @Expose
    private String targetPostalCode;
    @SerializedName("TargetStateCode")
    @Expose
    private String targetStateCode;
    @SerializedName("TargetStateName")
    @Expose
    private String targetStateName;
    @SerializedName("Tereily")
    @Expose
    private String tereily;
    @SerializedName("Tunker")
    @Expose
    private String tunker;
    /**
     * Type, GoodType, LoaderType and ShipmentType are free strings. The class holds no list of
     * allowed values, so whatever text the JSON carries, including unexpected spellings, is stored
     * and returned unchanged.
     */
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("UnLoadingDateTime")
    @Expose
    private String unLoadingDateTime;
    @SerializedName("Vanet")
    @Expose
    private String vanet;
    @SerializedName("Weight")
    @Expose
    private String weight;
    @SerializedName("YakhchalDar")
    @Expose
    private String yakhchalDar;

    public String getAccepted() {
        return accepted;
    }

    public String getBaghalDar() {
        return baghalDar;
    }

    public String getBonker() {
        return bonker;
    }

    public String getBranchID() {
        return branchID;
    }

    public String getBuzhi() {
        return buzhi;
    }

    /**
     * Returns the stored object itself. If Gson produced a Map or List for this key, changes a
     * caller makes to that collection are seen by every later call to this getter.
     */
    public Object getCancelDate() {
        return cancelDate;
    }

    public Object getCancelDescription() {
        return cancelDescription;
    }

    public Object getCancelOperator() {
        return cancelOperator;
    }

    public Object getCancelTime() {
        return cancelTime;
    }

    public String getCanceled() {
        return canceled;
    }

    public String getCarCount() {
        return carCount;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public String getCargoID() {
        return cargoID;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCompanyID() {
        return companyID;
    }

    public String getCompressi() {
        return compressi;
    }

    public String getContractorID() {
        return contractorID;
    }

    public String getContractorMobile() {
        return contractorMobile;
    }

    public String getContractorName() {
        return contractorName;
    }

    public String getDestinationLatitude() {
        return destinationLatitude;
    }

    public String getDestinationLongitude() {
        return destinationLongitude;
    }

    public String getFogheSangin() {
        return fogheSangin;
    }

    public String getFreeGoodStatus() {
        return freeGoodStatus;
    }

    /**
     * Returns null when the JSON had no Freight key, so assigning the result to a long variable
     * throws NullPointerException; check for null first.
     */
    public Long getFreight() {
        return freight;
    }

    public Object getFreightCompany() {
        return freightCompany;
    }

    public String getGoodDescription() {
        return goodDescription;
    }

    public String getGoodType() {
        return goodType;
    }

    public String getIsInquiryStatus() {
        return isInquiryStatus;
    }

    /**
     * Returns null when IsReject was absent, so a check like getIsReject() == 1 throws
     * NullPointerException on unboxing. Integer.valueOf(1).equals(getIsReject()) is false in that
     * case instead.
     */
    public Integer getIsReject() {
        return isReject;
    }

    public Integer getIsUse() {
        return isUse;
    }

    public String getJambo() {
        return jambo;
    }

    public String getJoft() {
        return joft;
    }

    public String getKafi() {
        return kafi;
    }

    public String getKafiKeshoee() {
        return kafiKeshoee;
    }

    public String getKamarShekan() {
        return kamarShekan;
    }

    public String getKamyoonet() {
        return kamyoonet;
    }

    public String getKhavar() {
        return khavar;
    }

    public String getLoaderType() {
        return loaderType;
    }

    public String getLoadingDateTime() {
        return loadingDateTime;
    }

    public Long getMaximumShippingPrice() {
        return maximumShippingPrice;
    }

    public Long getMinimumShippingPrice() {
        return minimumShippingPrice;
    }

    /**
     * Returns the value of the JSON key Tel, as mapped on the field.
     */
    public String getMobile() {
        return mobile;
    }

    public String getMosaghafChadori() {
        return mosaghafChadori;
    }

    public String getMosaghafFelezi() {
        return mosaghafFelezi;
    }

    public String getMotorSikletBar() {
        return motorSikletBar;
    }

    public String getName() {
        return name;
    }

    public String getNohsadoYazdah() {
        return nohsadoYazdah;
    }

    public String getOriginLatitude() {
        return originLatitude;
    }

    public String getOriginLongitude() {
        return originLongitude;
    }

    public String getOtaghDar() {
        return otaghDar;
    }

    public String getPackingID() {
        return packingID;
    }

    public String getPackingName() {
        return packingName;
    }

    public String getPrice() {
        return price;
    }

    public String getRemain() {
        return remain;
    }

    public String getReserved() {
        return reserved;
    }

    public String getSavariKesh() {
        return savariKesh;
    }

    public String getSendFrom() {
        return sendFrom;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderNationalCode() {
        return senderNationalCode;
    }

    public String getSenderPostalCode() {
        return senderPostalCode;
    }

    public String getShipmentType() {
        return shipmentType;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getStateName() {
        return stateName;
    }

    public String getSubmitDateTime() {
        return submitDateTime;
    }

    public String getTak() {
        return tak;
    }

    public String getTargetAddress() {
        return targetAddress;
    }

    public String getTargetCityCode() {
        return targetCityCode;
    }

    public String getTargetCityName() {
        return targetCityName;
    }

    public String getTargetMobile() {
        return targetMobile;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTargetNationalCode() {
        return targetNationalCode;
    }

    public String getTargetPostalCode() {
        return targetPostalCode;
    }

    public String getTargetStateCode() {
        return targetStateCode;
    }

    public String getTargetStateName() {
        return targetStateName;
    }

    public String getTereily() {
        return tereily;
    }

    public String getTunker() {
        return tunker;
    }

    public String getType() {
        return type;
    }

    public String getUnLoadingDateTime() {
        return unLoadingDateTime;
    }

    public String getVanet() {
        return vanet;
    }

    public String getWeight() {
        return weight;
    }

    public String getYakhchalDar() {
        return yakhchalDar;
    }

//====================setter====================

    public void setAccepted(String accepted) {
        // Setters store their argument as given, with no trimming, parsing or null check. Gson's
        // toJson writes the stored value under the annotated key and leaves out a null field
        // unless the Gson instance has serializeNulls enabled.
        this.accepted = accepted;
    }

    public void setBaghalDar(String baghalDar) {
        this.baghalDar = baghalDar;
    }

    public void setBonker(String bonker) {
        this.bonker = bonker;
    }

    public void setBranchID(String branchID) {
        this.branchID = branchID;
    }

    public void setBuzhi(String buzhi) {
        this.buzhi = buzhi;
    }

    /**
     * Any object can be stored here, and toJson serializes it by its runtime type. A String is
     * written as a JSON string, while a Map is written as a nested JSON object under CancelDate.
     */
    public void setCancelDate(Object cancelDate) {
        this.cancelDate = cancelDate;
    }

    public void setCancelDescription(Object cancelDescription) {
        this.cancelDescription = cancelDescription;
    }

    public void setCancelOperator(Object cancelOperator) {
        this.cancelOperator = cancelOperator;
    }

    public void setCancelTime(Object cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCanceled(String canceled) {
        this.canceled = canceled;
    }

    public void setCarCount(String carCount) {
        this.carCount = carCount;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public void setCargoID(String cargoID) {
        this.cargoID = cargoID;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setCompressi(String compressi) {
        this.compressi = compressi;
    }

    public void setContractorID(String contractorID) {
        this.contractorID = contractorID;
    }

    public void setContractorMobile(String contractorMobile) {
        this.contractorMobile = contractorMobile;
    }

    public void setContractorName(String contractorName) {
        this.contractorName = contractorName;
    }

    public void setDestinationLatitude(String destinationLatitude) {
        this.destinationLatitude = destinationLatitude;
    }

    public void setDestinationLongitude(String destinationLongitude) {
        this.destinationLongitude = destinationLongitude;
    }

    public void setFogheSangin(String fogheSangin) {
        this.fogheSangin = fogheSangin;
    }

    public void setFreeGoodStatus(String freeGoodStatus) {
        this.freeGoodStatus = freeGoodStatus;
    }

    /**
     * Passing null clears the freight, after which getFreight returns null and any unboxing of it
     * fails.
     */
    public void setFreight(Long freight) {
        this.freight = freight;
    }

    public void setFreightCompany(Object freightCompany) {
        this.freightCompany = freightCompany;
    }

    public void setGoodDescription(String goodDescription) {
        this.goodDescription = goodDescription;
    }

    public void setGoodType(String goodType) {
        this.goodType = goodType;
    }

    public void setIsInquiryStatus(String isInquiryStatus) {
        this.isInquiryStatus = isInquiryStatus;
    }

    /**
     * Stores 0, 1 or null as given.
     */
    public void setIsReject(Integer isReject) {
        // Any other integer, such as 2, is also accepted, because nothing here limits the range.
        this.isReject = isReject;
    }

    public void setIsUse(Integer isUse) {
        this.isUse = isUse;
    }

    public void setJambo(String jambo) {
        this.jambo = jambo;
    }

    public void setJoft(String joft) {
        this.joft = joft;
    }

    public void setKafi(String kafi) {
        this.kafi = kafi;
    }

    public void setKafiKeshoee(String kafiKeshoee) {
        this.kafiKeshoee = kafiKeshoee;
    }

    public void setKamarShekan(String kamarShekan) {
        this.kamarShekan = kamarShekan;
    }

    public void setKamyoonet(String kamyoonet) {
        this.kamyoonet = kamyoonet;
    }

    public void setKhavar(String khavar) {
        this.khavar = khavar;
    }

    public void setLoaderType(String loaderType) {
        this.loaderType = loaderType;
    }

    public void setLoadingDateTime(String loadingDateTime) {
        this.loadingDateTime = loadingDateTime;
    }

    /**
     * The maximum and minimum are set by separate calls with no cross-check, so the record can be
     * left with the minimum above the maximum.
     */
    public void setMaximumShippingPrice(Long maximumShippingPrice) {
        this.maximumShippingPrice = maximumShippingPrice;
    }

    public void setMinimumShippingPrice(Long minimumShippingPrice) {
        this.minimumShippingPrice = minimumShippingPrice;
    }

    /**
     * Writes the value that toJson emits under the JSON key Tel, not under a key named Mobile.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMosaghafChadori(String mosaghafChadori) {
        this.mosaghafChadori = mosaghafChadori;
    }

    public void setMosaghafFelezi(String mosaghafFelezi) {
        this.mosaghafFelezi = mosaghafFelezi;
    }

    public void setMotorSikletBar(String motorSikletBar) {
        this.motorSikletBar = motorSikletBar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNohsadoYazdah(String nohsadoYazdah) {
        this.nohsadoYazdah = nohsadoYazdah;
    }

    public void setOriginLatitude(String originLatitude) {
        this.originLatitude = originLatitude;
    }

    public void setOriginLongitude(String originLongitude) {
        this.originLongitude = originLongitude;
    }

    public void setOtaghDar(String otaghDar) {
        this.otaghDar = otaghDar;
    }

    public void setPackingID(String packingID) {
        this.packingID = packingID;
    }

    public void setPackingName(String packingName) {
        this.packingName = packingName;
    }

    /**
     * Takes the price as text, so a caller holding a number must convert it first, for example
     * String.valueOf(1500000L) gives "1500000".
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public void setSavariKesh(String savariKesh) {
        this.savariKesh = savariKesh;
    }

    public void setSendFrom(String sendFrom) {
        this.sendFrom = sendFrom;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderNationalCode(String senderNationalCode) {
        this.senderNationalCode = senderNationalCode;
    }

    public void setSenderPostalCode(String senderPostalCode) {
        this.senderPostalCode = senderPostalCode;
    }

    public void setShipmentType(String shipmentType) {
        this.shipmentType = shipmentType;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setSubmitDateTime(String submitDateTime) {
        this.submitDateTime = submitDateTime;
    }

    public void setTak(String tak) {
        this.tak = tak;
    }

    public void setTargetAddress(String targetAddress) {
        this.targetAddress = targetAddress;
    }

    public void setTargetCityCode(String targetCityCode) {
        this.targetCityCode = targetCityCode;
    }

    public void setTargetCityName(String targetCityName) {
        this.targetCityName = targetCityName;
    }

    public void setTargetMobile(String targetMobile) {
        this.targetMobile = targetMobile;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setTargetNationalCode(String targetNationalCode) {
        this.targetNationalCode = targetNationalCode;
    }

    public void setTargetPostalCode(String targetPostalCode) {
        this.targetPostalCode = targetPostalCode;
    }

    public void setTargetStateCode(String targetStateCode) {
        this.targetStateCode = targetStateCode;
    }

    public void setTargetStateName(String targetStateName) {
        this.targetStateName = targetStateName;
    }

    public void setTereily(String tereily) {
        this.tereily = tereily;
    }

    public void setTunker(String tunker) {
        this.tunker = tunker;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnLoadingDateTime(String unLoadingDateTime) {
        this.unLoadingDateTime = unLoadingDateTime;
    }

    public void setVanet(String vanet) {
        this.vanet = vanet;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Like the other setters it returns void, so calls cannot be chained; fill a record with one
     * statement per field.
     */
    public void setYakhchalDar(String yakhchalDar) {
        this.yakhchalDar = yakhchalDar;
    }

}
