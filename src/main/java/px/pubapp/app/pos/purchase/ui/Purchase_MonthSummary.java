/*
 * Fills the monthly purchase summary: the voucher type is set to PURCHASE after MonthlySummary's
 * own argument setup, then one Purchase_SumLoader request goes out for each month from
 * getFyMonths.
 */
package px.pubapp.app.pos.purchase.ui;

import android.util.Log;

import com.dordatix.app.droidglobal.ui.util.FragmentTitle;

import px.pubapp.app.pos.db.Purchase_SumLoader;
import px.pubapp.app.pos.reports.ui.MonthlySummary;
import px.pubapp.app.utils.xtra.FYMonths;

public class Purchase_MonthSummary extends MonthlySummary {

    @Override
    public void initArgs() {
        super.initArgs();
        setVchType("PURCHASE");
    }

    @Override
    public void loadData() {
        super.loadData();
        // Requests are issued back to back, one per month, each with that month's from and to
        // dates, and each month's label is logged first.
        for(FYMonths.FYDates dates : getFyMonths()){
            Log.d("DATE_FROM", dates.getStrMonth());
            new Purchase_SumLoader(getActivity())
                    .byDate(dates.getDatFrom(), dates.getDatTo(), this);
        }
    }

    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(), "Purchase: Monthly Summary");
    }
}
