package report;

/** The report model of an ad's landing page: its event and whether it carries one. */
public class ReportCallback {
    public final Event event = new Event();

    public boolean isEmpty() {
        return event.id == 0L;
    }

    public static final class Event {
        public long id;
        public String label;

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
