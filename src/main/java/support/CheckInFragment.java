package support;

/**
 * A page part that shows the user's check-in days and can load them again.
 */
public interface CheckInFragment {
    void refreshCheckIn();
}
