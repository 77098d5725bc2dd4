// Stand-in for the app's backend server: pages a list of rows by the request's pageNo / pageSize
// in the two shapes the app reads.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public final class Paging {
    private Paging() {}

    /**
     * The program's ListResp and the older classes' PagingResponse: "results", "pageNo", "pageSize", "totalRow"
     * stand beside status and message. Return it from the handler.
     */
    public static Backend.Answer listResp(Request req, List<JsonObject> rows) {
        Backend.Answer answer = new Backend.Answer(null);
        page(req, rows, answer.top, "results");
        return answer;
    }

    /** The older classes' ReturnDataBean, the answer's data: "list", "pageNo", "pageSize", "totalRow", "noMore". */
    public static JsonObject returnData(Request req, List<JsonObject> rows) {
        JsonObject data = new JsonObject();
        int pageNo = page(req, rows, data, "list"), pageSize = data.get("pageSize").getAsInt();
        data.addProperty("noMore", (long) pageNo * pageSize >= rows.size());
        return data;
    }

    /** Page pageNo (from 1) of pageSize rows; without a pageSize, all rows are one page. */
    private static int page(Request req, List<JsonObject> rows, JsonObject into, String listName) {
        int pageNo = Math.max(1, req.intParam("pageNo", 1));
        int pageSize = req.intParam("pageSize", 0);
        if (pageSize <= 0) pageSize = Math.max(1, rows.size());
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(rows.size(), pageNo * pageSize); i++) list.add(rows.get(i));
        into.add(listName, list);
        into.addProperty("pageNo", pageNo);
        into.addProperty("pageSize", pageSize);
        into.addProperty("totalRow", rows.size());
        return pageNo;
    }
}
