package unnamed;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.annotations.Encodable;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.util.List;

/**
 * Container for a list of {@link LogRequest}s.
 */
@Encodable
public abstract class BatchLogRequest {

    /**
     * Builds the concrete implementation directly from the given list.
     */
    public static BatchLogRequest of(List<LogRequest> logRequest) {
        return new BatchLogRequestImpl(logRequest);
    }
    /**
     * The list is written under the JSON key "logRequest".
     */
    @Encodable.Field(name = "logRequest")
    public abstract List<LogRequest> getLogRequest();

    /**
     * Because of ignoreNullValues, null fields are left out of the JSON instead of being written
     * as null.
     */
    public static DataEncoder createEncoder() {
        return new JsonDataEncoderBuilder()
                .configureWith(BatchLogRequestEncoder.CONFIG)
                .ignoreNullValues(true)
                .build();
    }
}
