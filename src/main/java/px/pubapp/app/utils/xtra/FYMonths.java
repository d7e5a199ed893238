/*
 * Lists the fiscal year's months in order, starting at Duration.fiscalYearStart() and taking each
 * month's bounds from Duration.period, each labelled like "April 2019" in the default locale.
 */
package px.pubapp.app.utils.xtra;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The twelve months of the fiscal year, April to March.
 */
public class FYMonths {

    SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy");

    public List<FYDates> getMonths() {
        List<FYDates> months = new ArrayList<>();
        Calendar month = Duration.fiscalYearStart();
        for (int i = 0; i < 12; i++) {
            long[] dates = Duration.period(month, Calendar.MONTH, 1);
            months.add(new FYDates(sdf.format(month.getTime()), dates[0], dates[1]));
            // period() works on a clone of month, so only this line moves the cursor; each month
            // ends 1 ms before the next begins, e.g. for "2019-20" the eleventh runs to 29-02-2020
            // 23:59:59.999.
            month.add(Calendar.MONTH, 1);
        }
        return months;
    }

    public static class FYDates {
        String strMonth;
        long datFrom;
        long datTo;

        FYDates(String strMonth, long datFrom, long datTo) {
            this.strMonth = strMonth;
            this.datFrom = datFrom;
            this.datTo = datTo;
        }

        public String getStrMonth() {
            return strMonth;
        }

        public long getDatFrom() {
            return datFrom;
        }

        public long getDatTo() {
            return datTo;
        }
    }
}
