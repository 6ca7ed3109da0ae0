/*
 * Part of the stand-in for the club's backend (see BackendServer): turns the Access SQL that the app sends
 * into H2's, and gives H2 the Access functions that the app's queries use.
 */
package stub.backend;

import org.h2.api.AggregateFunction;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AccessSql {
    private static final Pattern FUNCTIONS = Pattern.compile("(?i)\\b(year|month|day|first|last)\\s*\\(");
    private static final Pattern DATE_LITERAL = Pattern.compile("#([0-9/: APMapm]+)#");
    //a column compared with a #date#: Access compares dates, whatever the text's form
    private static final Pattern DATE_COMPARE = Pattern.compile("([\\w.]+)\\s*(<>|<=|>=|=|<|>)\\s*#([0-9/]+)#");
    //a date column in an ORDER BY: Access orders dates, not their text
    private static final Pattern ORDER_BY = Pattern.compile("(?is)\\bORDER\\s+BY\\b.*");
    private static final Pattern DATE_COLUMN = Pattern.compile("(?i)\\b[\\w.]*DATE\\w*\\b");

    static void register(Connection db) throws SQLException {
        try (Statement st = db.createStatement()) {
            for (String part : new String[]{"YEAR", "MONTH", "DAY"}) {
                st.execute("CREATE ALIAS ACC_" + part + " FOR 'stub.backend.AccessSql." + part.toLowerCase() + "'");
            }
            st.execute("CREATE ALIAS ACC_DATE FOR 'stub.backend.AccessSql.date'");
            st.execute("CREATE AGGREGATE ACC_FIRST FOR 'stub.backend.AccessSql$First'");
            st.execute("CREATE AGGREGATE ACC_LAST FOR 'stub.backend.AccessSql$Last'");
        }
    }

    /** year(x) -> PUBLIC.ACC_YEAR(x) and the like, x = #M/d/yyyy# -> the two as dates, other #M/d/yyyy# -> 'M/d/yyyy',
     *  ORDER BY xDATE -> ORDER BY PUBLIC.ACC_DATE(xDATE). */
    static String translate(String sql) {
        Matcher o = ORDER_BY.matcher(sql);
        // Only columns named with DATE are ordered as dates; Access orders any Date/Time column as
        // dates.
        if (o.find()) sql = sql.substring(0, o.start()) + DATE_COLUMN.matcher(o.group()).replaceAll("PUBLIC.ACC_DATE($0)");
        sql = DATE_COMPARE.matcher(sql).replaceAll(r -> "PUBLIC.ACC_DATE(" + r.group(1) + ") " + r.group(2) + " '" + date(r.group(3)) + "'");
        Matcher m = FUNCTIONS.matcher(DATE_LITERAL.matcher(sql).replaceAll("'$1'"));
        return m.replaceAll(r -> "PUBLIC.ACC_" + r.group(1).toUpperCase() + "(");
    }

    //parts of an M/d/yyyy[ time] text, or of yyyy-MM-dd; null when the text is no date
    private static Integer part(String date, int index) {
        // Text that is not a date gives null here, while Access's Year, Month and Day raise an
        // error on it.
        if (date == null) return null;
        String[] d = date.trim().split("[ T]")[0].split("[/-]");
        if (d.length != 3) return null;
        try {
            boolean iso = d[0].length() == 4;
            return Integer.parseInt(iso ? d[index == 2 ? 0 : index + 1] : d[index]);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Integer year(String date) {
        return part(date, 2);
    }

    public static Integer month(String date) {
        return part(date, 0);
    }

    public static Integer day(String date) {
        return part(date, 1);
    }

    //yyyy-MM-dd, which orders as the dates do
    public static String date(String date) {
        Integer y = year(date), m = month(date), d = day(date);
        return y == null || m == null || d == null ? null : String.format("%04d-%02d-%02d", y, m, d);
    }

    /** Access First(): the value of the group's first row. */
    public static class First implements AggregateFunction {
        Object value;
        boolean seen;

        @Override
        public int getType(int[] inputTypes) {
            return inputTypes[0];
        }

        @Override
        public void add(Object row) {
            if (!seen) value = row;
            seen = true;
        }

        @Override
        public Object getResult() {
            return value;
        }
    }

    /** Access Last(): the value of the group's last row. */
    public static class Last extends First {
        @Override
        public void add(Object row) {
            value = row;
        }
    }
}
