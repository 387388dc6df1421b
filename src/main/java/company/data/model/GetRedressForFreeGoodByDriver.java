/*
 * Decodes the object reply of getRedressForFreeGoodByCompany. Its list sits under "Data", unlike
 * the plain arrays that other list calls return. Each entry becomes a Redress, which is static so
 * Gson can create it without an outer instance. A missing "Data" key leaves the list null rather
 * than empty.
 */
package company.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the complaints (redress requests) that drivers filed about the company's bills, as
 * getRedressForFreeGoodByCompany answers it.
 */
public class GetRedressForFreeGoodByDriver {

    @SerializedName("Data")
    private List<Redress> data;

    /**
     * Returns the decoded list itself, so callers must check it for null before iterating.
     */
    public List<Redress> getData() {
        return data;
    }

    /** One complaint: the bill it is about, the driver who filed it, what it says and where it stands. */
    public static class Redress {
        /**
         * ID and FreeGoodCode are both text, so a JSON number in either is read as its digits.
         */
        @SerializedName("ID")
        private String id;
        @SerializedName("FreeGoodCode")
        private String freeGoodCode;
        @SerializedName("City")
        private String city;
        @SerializedName("TargetCity")
        private String targetCity;
        @SerializedName("Good")
        private String good;
        @SerializedName("DriverName")
        private String driverName;
        @SerializedName("DriverMobile")
        private String driverMobile;
        @SerializedName("DescriptionRedress")
        private String descriptionRedress;
        /**
         * NotificationFullTime is kept as sent and is not parsed.
         */
        @SerializedName("NotificationFullTime")
        private String notificationFullTime;
        @SerializedName("StatusTitle")
        private String statusTitle;

        public String getID() {
            return id;
        }

        public String getFreeGoodCode() {
            return freeGoodCode;
        }

        public String getCity() {
            return city;
        }

        public String getTargetCity() {
            return targetCity;
        }

        public String getGood() {
            return good;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverMobile() {
            return driverMobile;
        }

        public String getDescriptionRedress() {
            return descriptionRedress;
        }

        public String getNotificationFullTime() {
            return notificationFullTime;
        }

        public String getStatusTitle() {
            return statusTitle;
        }
    }
}
