/*
 * Holds the text views of one book row, looked up once in the constructor, and writes a Books
 * object into them on each bind.
 */
package px.pubapp.app.books.parts;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import px.pubapp.app.R;
import px.pubapp.app.utils.models.itms.Books;

public class VH__BookList extends RecyclerView.ViewHolder {

    Context context;
    View root;
    TextView  l_isbn,l_price,l_stock,l_title,l_author,l_value;

    public VH__BookList(@NonNull View itemView) {
        super(itemView);
        root=itemView;
        initUI();
    }

    public VH__BookList setContext(Context context) {
        this.context = context;
        return this;
    }

    private void initUI() {
        l_isbn=root.findViewById(R.id.l_isbn);
        l_price=root.findViewById(R.id.l_price);
        l_stock=root.findViewById(R.id.l_stock);
        l_title=root.findViewById(R.id.l_title);
        l_author=root.findViewById(R.id.l_author);
        l_value=root.findViewById(R.id.l_value);
    }

    public void setData(Books books){
        l_isbn.setText(books.getIsbn());
        l_price.setText(books.getCurrency()+" "+books.getPrice());
        // A closing stock of exactly 0 shows "N/A"; any other value shows the number, e.g. -3
        // shows "-3" and 12 shows "12".
        l_stock.setText(books.getClosingStock()==0?"N/A":""+ books.getClosingStock());
        l_title.setText(books.getTitle());
        l_author.setText(books.getAuthor()+" | "+books.getPubCode());

        // The colour test is <= 0, so zero ("N/A") and negative stock are red, e.g. -3 is red and
        // 12 is black; setting it on every bind resets recycled rows.
        l_stock.setTextColor( books.getClosingStock() <=0 ? Color.RED:Color.BLACK);
    }
}
