/*
 * Gson reads a page of messages into data, each element a nested Message. MessagesFragment appends
 * these pages and treats a null data as an empty page.
 */
package company.dataModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A page of the messages sent to the company (getMessagesForCompany), newest first. */
public class MessageResponse {
    /**
     * Null when the reply has no Data, not an empty list.
     */
    @SerializedName("Data")
    private List<Message> data;

    public List<Message> getData() {
        return data;
    }

    /** One message: its title, its text and when it was sent. */
    public static class Message {
        @SerializedName("Title")
        private String title;
        @SerializedName("Text")
        private String text;
        @SerializedName("SubmitDateTime")
        private String submitDateTime;

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getSubmitDateTime() {
            return submitDateTime;
        }
    }
}
