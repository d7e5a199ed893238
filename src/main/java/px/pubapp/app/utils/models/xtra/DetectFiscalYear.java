/*
 * Builds the label of the April-to-March fiscal year holding the current moment, read in the
 * device's default time zone and locale.
 */
package px.pubapp.app.utils.models.xtra;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DetectFiscalYear {
    SimpleDateFormat sdf;

    public DetectFiscalYear() {
        this.sdf = new SimpleDateFormat("MM-yyyy");
    }


    public String getFiscalYear() {

        long currentTime = System.currentTimeMillis();

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTime);

        String date = sdf.format(calendar.getTime());
        // The "MM-yyyy" pattern gives two hyphen-separated parts, month then year.
        String[] dateSplit = date.split("-");
        String monthStr = dateSplit[0];
        String yearStr = dateSplit[1];

        int monthInt = Integer.valueOf(monthStr);
        int yearInt = Integer.valueOf(yearStr);
        int lastYearInt = yearInt - 1;
        String fyear;

        // The fiscal year starts in April
        if (monthInt < 4) {
            // January to March belong to the year that began last April; in February 2020,
            // lastYear is 2019, "19" becomes 20, giving "2019-20".
            String lastYearStr = String.valueOf(lastYearInt);
            String lastYearSuffix = lastYearStr.substring(2);
            int nextYear = Integer.parseInt(lastYearSuffix);
            nextYear++;

            fyear = lastYearStr + "-" + nextYear;
        } else {
            // From April on, the current year starts the label, so May 2020 gives "2020-21".
            String thisYearStr = String.valueOf(yearInt);
            String NextYearSuffix = thisYearStr.substring(2);
            int nextYear = Integer.parseInt(NextYearSuffix);
            nextYear++;

            fyear = thisYearStr + "-" + nextYear;
        }
        return fyear;

    }
}
