package px.pubapp.app.utils.xtra;

import java.util.Calendar;

import px.pubapp.app.utils.models.xtra.AppStatic;

/**
 * Periods as {from, to} in epoch milliseconds, both ends included. The year is the fiscal year of
 * AppStatic.getFy(), April to March, since each company database holds one fiscal year.
 */
public class Duration {

    public static long[] getToday() {
        Calendar from = startOfDay(Calendar.getInstance());
        // Ends one millisecond before the next midnight, at 23:59:59.999 today.
        return period(from, Calendar.DAY_OF_MONTH, 1);
    }

    public static long[] getThisMonth() {
        Calendar from = startOfDay(Calendar.getInstance());
        from.set(Calendar.DAY_OF_MONTH, 1);
        return period(from, Calendar.MONTH, 1);
    }

    public static long[] getThisYear() {
        return period(fiscalYearStart(), Calendar.YEAR, 1);
    }

    /**
     * 1 April of the year that AppStatic.getFy() starts with, e.g. "2019-20" gives 1 April 2019.
     */
    static Calendar fiscalYearStart() {
        Calendar from = startOfDay(Calendar.getInstance());
        // Sets year, month and day together, keeping startOfDay's zeroed time. A fiscal year not
        // starting with four digits throws NumberFormatException.
        from.set(Integer.parseInt(AppStatic.getFy().substring(0, 4)), Calendar.APRIL, 1);
        return from;
    }

    static long[] period(Calendar from, int field, int amount) {
        // A clone, so moving the end leaves the start alone; FYMonths keeps using the start
        // afterwards.
        Calendar to = (Calendar) from.clone();
        to.add(field, amount);
        // Minus 1 keeps the end inclusive without touching the next period's first millisecond.
        return new long[]{from.getTimeInMillis(), to.getTimeInMillis() - 1};
    }

    private static Calendar startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
