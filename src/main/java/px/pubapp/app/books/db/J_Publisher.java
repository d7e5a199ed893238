package px.pubapp.app.books.db;

import com.dordatix.app.droidglobal.http.query.JParser;

import java.util.ArrayList;

import px.pubapp.app.utils.models.itms.Publisher;

/**
 * Turns a stored JSON response into Publisher objects through JParser, either as one model or as a
 * list. Each call parses the string again and overwrites the matching field.
 */
public class J_Publisher {

    ArrayList<Publisher> publishers = new ArrayList<>();
    Publisher publisher = new Publisher();
    String jsonResp;

    public J_Publisher(String jsonResp) {
        this.jsonResp = jsonResp;
    }

    public Publisher getPublisher(){
        publisher = new Publisher();
        JParser<Publisher> jParser = new JParser<>(Publisher.class)
                .setString(jsonResp);
        // A success flag of zero or below keeps the new empty Publisher created above.
        if (jParser.getIntSuccess() > 0) {
            publisher = jParser.getModel();
        }
        return publisher;
    }

    public ArrayList<Publisher> getPublishers(){
        publishers = new ArrayList<>();
        JParser<Publisher> jParser = new JParser<>(Publisher.class)
                .setString(jsonResp);
        if (jParser.getIntSuccess() > 0) {
            // A success flag of zero or below keeps the new empty list created above.
            publishers = jParser.getList();
        }
        return publishers;
    }
}
