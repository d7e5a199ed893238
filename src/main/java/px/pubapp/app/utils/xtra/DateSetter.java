package px.pubapp.app.utils.xtra;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows epoch milliseconds as a date in the device's time zone, e.g. "01-04-2019".
 */
public class DateSetter {

    /**
     * SimpleDateFormat is not thread-safe, so one instance should stay on one thread.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

    public String getStringDate(long longDate) {
        return sdf.format(new Date(longDate));
    }
}
