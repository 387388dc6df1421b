package unnamed;

/**
 * Abstract supplier of a time value in milliseconds, defined by subclasses.
 */
public abstract class TimeSource {
   public TimeSource() {
   }

   public abstract long getMillis();
}
