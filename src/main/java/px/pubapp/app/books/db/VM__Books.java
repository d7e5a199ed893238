/*
 * A ViewModel holding one book and a list of books as LiveData. The getters return the mutable
 * holders themselves, so callers both observe and set values through them.
 */
package px.pubapp.app.books.db;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import px.pubapp.app.utils.models.itms.Books;

public class VM__Books extends ViewModel {

    MutableLiveData<Books> book = new MutableLiveData<>();
    MutableLiveData<ArrayList<Books>> books = new MutableLiveData<>();

    public MutableLiveData<Books> getBook() {
        return book;
    }

    public MutableLiveData<ArrayList<Books>> getBooks() {
        return books;
    }

}
