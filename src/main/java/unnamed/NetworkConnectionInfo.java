package unnamed;

/**
 * Immutable pair of network type and mobile subtype, either of which may be null. Instances come
 * only from the builder, since the constructor is private.
 */
final class NetworkConnectionInfo extends tz0 {
    private final c networkType;
    private final b mobileSubtype;

    static final class NetworkConnectionInfoBuilder extends tz0.a {
        private c networkType;
        private b mobileSubtype;

        NetworkConnectionInfoBuilder() {
        }

        /**
         * Fields that were never set stay null; a() does not check them.
         */
        @Override
        public tz0 a() {
            return new NetworkConnectionInfo(this.networkType, this.mobileSubtype);
        }

        @Override
        public tz0.a b(b mobileSubtype) {
            this.mobileSubtype = mobileSubtype;
            return this;
        }

        @Override
        public tz0.a c(c networkType) {
            this.networkType = networkType;
            return this;
        }
    }

    @Override
    public b b() {
        return this.mobileSubtype;
    }

    @Override
    public c c() {
        return this.networkType;
    }

    /**
     * Equal to any tz0 whose c() and b() match these fields, with two nulls counting as a match.
     */
    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof tz0) {
            tz0 other = (tz0) obj;
            c type = this.networkType;
            if (type != null ? type.equals(other.c()) : other.c() == null) {
                b subtype = this.mobileSubtype;
                if (subtype == null) {
                    if (other.b() == null) {
                        return equal;
                    }
                } else if (subtype.equals(other.b())) {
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
        c type = this.networkType;
        int i = 0;
        // Mixes the two field hashes with the multiplier 1000003, and a null field counts as 0.
        // With both fields null the result is (0 ^ 1000003) * 1000003, which overflows int.
        int hashCode = ((type == null ? 0 : type.hashCode()) ^ 1000003) * 1000003;
        b subtype = this.mobileSubtype;
        if (subtype != null) {
            i = subtype.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }

    private NetworkConnectionInfo(c networkType, b mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
}
