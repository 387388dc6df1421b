package unnamed;

import com.google.firebase.encoders.annotations.Encodable;
import com.google.firebase.encoders.proto.Protobuf;

public final class StorageMetrics {

  /**
   * Built with no storage usage set, so getStorageMetrics returns null on this instance.
   */
  private static final StorageMetrics DEFAULT = StorageMetrics.builder().build();

    private final StorageUsage storageMetrics;

  StorageMetrics(StorageUsage storageMetrics) {
    this.storageMetrics = storageMetrics;
  }

  /**
   * JSON uses the name "storageMetrics", and protobuf uses tag 1. Changing either alters the
   * encoded form.
   */
  @Encodable.Field(name = "storageMetrics")
  @Protobuf(tag = 1)
  public StorageUsage getStorageMetrics() {
    return storageMetrics;
  }


  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null unless setStorageMetrics is called before build.
     */
    private StorageUsage storageMetrics = null;

    Builder() {
    }



    public Builder setStorageMetrics(StorageUsage storageMetrics) {
      this.storageMetrics = storageMetrics;
        return this;
    }

    public StorageMetrics build(){
      return new StorageMetrics(
          this.storageMetrics);
    }
  }
}
