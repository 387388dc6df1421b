package unnamed;

public final class Mappers {
    /**
     * Builds a MappedRecord from the source's first field and its second() value, in that order.
     */
    public static final MappedRecord toMappedRecord(SourceRecord source) {
        Intrinsics.g(source, "<this>");
        return new MappedRecord(source.first, source.second());
    }
}
