/*
 * Immutable value holding a network type and a mobile subtype, created only through the nested
 * builder because the constructor is private. Either field may be null. equals compares both
 * fields through the getters of any instance of the library's base type, and hashCode mixes the
 * same two fields so equal values hash alike; toString prints both.
 */
package unnamed;

final class NetworkConnectionInfo extends com.google.android.datatransport.cct.internal.NetworkConnectionInfo {
    private final NetworkType networkType;
    private final MobileSubtype mobileSubtype;

    /**
     * Mutable builder whose setters return itself for chaining; they may be called in any order or
     * repeatedly, and the last value wins.
     */
    static final class NetworkConnectionInfoBuilder extends Builder {
        private NetworkType networkType;
        private MobileSubtype mobileSubtype;

        NetworkConnectionInfoBuilder() {
        }

        /**
         * Fields that were never set stay null; build() does not check them.
         */
        @Override
        public com.google.android.datatransport.cct.internal.NetworkConnectionInfo build() {
            return new NetworkConnectionInfo(this.networkType, this.mobileSubtype);
        }

        @Override
        public Builder setMobileSubtype(MobileSubtype mobileSubtype) {
            this.mobileSubtype = mobileSubtype;
            return this;
        }

        @Override
        public Builder setNetworkType(NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }
    }

    @Override
    public MobileSubtype getMobileSubtype() {
        return this.mobileSubtype;
    }

    @Override
    public NetworkType getNetworkType() {
        return this.networkType;
    }

    /**
     * Equal to any NetworkConnectionInfo whose network type and mobile subtype match these fields, with two nulls counting as a match.
     */
    @Override
    public boolean equals(Object obj) {
        // The other side is read through its getters, so any subclass of the base type with
        // matching values counts as equal.
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof com.google.android.datatransport.cct.internal.NetworkConnectionInfo) {
            com.google.android.datatransport.cct.internal.NetworkConnectionInfo other = (com.google.android.datatransport.cct.internal.NetworkConnectionInfo) obj;
            NetworkType type = this.networkType;
            // A null type matches only a null type, and the subtype is compared only after the
            // types match; a mismatch at either step returns false.
            if (type != null ? type.equals(other.getNetworkType()) : other.getNetworkType() == null) {
                MobileSubtype subtype = this.mobileSubtype;
                if (subtype == null) {
                    if (other.getMobileSubtype() == null) {
                        return equal;
                    }
                } else if (subtype.equals(other.getMobileSubtype())) {
                    return equal;
                }
                equal = false;
                return equal;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        NetworkType type = this.networkType;
        int i = 0;
        // The type hash, 0 when null, is XORed with 1000003 and multiplied by it with int overflow
        // wrapping; the subtype hash, 0 when null, is then XORed in, so two nulls give 1000003 *
        // 1000003 wrapped to int.
        int hashCode = ((type == null ? 0 : type.hashCode()) ^ 1000003) * 1000003;
        MobileSubtype subtype = this.mobileSubtype;
        if (subtype != null) {
            i = subtype.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }

    private NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
}
