/*
 * Monthly sales summary. initArgs tags the parent summary with vchType "SALE". loadData then sends
 * one Sale_SumLoader request per month returned by getFyMonths, and each request reports back to
 * this fragment.
 */
package px.pubapp.app.pos.sale.ui;

import android.util.Log;

import com.dordatix.app.droidglobal.ui.util.FragmentTitle;

import px.pubapp.app.pos.db.Sale_SumLoader;
import px.pubapp.app.pos.reports.ui.MonthlySummary;
import px.pubapp.app.utils.xtra.FYMonths;

public class Sale_MonthSummary extends MonthlySummary {
    @Override
    public void initArgs() {
        super.initArgs();
        // This runs after super.initArgs, so the parent's own argument setup cannot overwrite the
        // voucher type.
        setVchType("SALE");
    }

    @Override
    public void loadData() {
        super.loadData();

        // Each month's from/to range is a separate request, so there is one call per entry in
        // getFyMonths.
        for (FYMonths.FYDates dates : getFyMonths()) {
            Log.d("DATE_FROM", dates.getStrMonth());
            new Sale_SumLoader(getActivity())
                    .byDate(dates.getDatFrom(), dates.getDatTo(), this);
        }

    }

    @Override
    public void setTitle() {
        FragmentTitle.change(getActivity(), "Sales: Monthly Summary");
    }
}
