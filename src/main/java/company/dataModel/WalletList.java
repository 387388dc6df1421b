/*
 * Gson fills one reply of getWalletForCompany: three totals kept as the server's strings, and the
 * rows of the requested page as Datum objects.
 */
package company.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of the company wallet: the three totals and the page's rows.
 */
public class WalletList {

    @SerializedName("Blocked")
    @Expose
    private String blocked;
    @SerializedName("Wallet")
    @Expose
    private String wallet;
    @SerializedName("Total")
    @Expose
    private String total;
    /**
     * Null, not empty, when the reply lacks Data.
     */
    @SerializedName("Data")
    @Expose
    private List<Datum> data;

    public String getBlocked() {
        return blocked;
    }

    public String getWallet() {
        return wallet;
    }

    public String getTotal() {
        return total;
    }

    public List<Datum> getData() {
        return data;
    }
}
