/*
 * Dashboard figures: an item count and sale totals for today, this month and this year, each zero
 * until set; nothing is computed here.
 */
package px.pubapp.app.utils.models.xtra;

public class Dashboard {
    /**
     * The fields have package access, so classes in this package can bypass the setters.
     */
    int itemCount = 0;
    double saleToday =0;
    double saleThisMonth =0;
    double saleThisYear = 0;

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public double getSaleToday() {
        return saleToday;
    }

    public void setSaleToday(double saleToday) {
        this.saleToday = saleToday;
    }

    public double getSaleThisMonth() {
        return saleThisMonth;
    }

    public void setSaleThisMonth(double saleThisMonth) {
        this.saleThisMonth = saleThisMonth;
    }

    public double getSaleThisYear() {
        return saleThisYear;
    }

    public void setSaleThisYear(double saleThisYear) {
        this.saleThisYear = saleThisYear;
    }
}
