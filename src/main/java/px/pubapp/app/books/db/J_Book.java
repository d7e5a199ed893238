/*
 * Parses a stored JSON response into Books through JParser, either as one model or as a list. Each
 * getter parses the string again. When the success flag is not above zero, getBook returns a new
 * empty Books and getBooks an empty list.
 */
package px.pubapp.app.books.db;

import com.dordatix.app.droidglobal.http.query.JParser;

import java.util.ArrayList;

import px.pubapp.app.utils.models.itms.Books;

public class J_Book {

    /**
     * Both fields are overwritten by each getter call, so they only hold the last result.
     */
    ArrayList<Books> books = new ArrayList<>();
    Books book = new Books();
    String jsonResp;

    public J_Book(String jsonResp) {
        this.jsonResp = jsonResp;
    }

    public Books getBook(){
        book = new Books();
        JParser<Books> jParser = new JParser<>(Books.class)
                .setString(jsonResp);
        if (jParser.getIntSuccess() > 0) {
            book = jParser.getModel();
        }
        return book;
    }

    public ArrayList<Books> getBooks(){
        books = new ArrayList<>();
        JParser<Books> jParser = new JParser<>(Books.class)
                .setString(jsonResp);
        if (jParser.getIntSuccess() > 0) {
            books = jParser.getList();
        }
        return books;
    }
}
