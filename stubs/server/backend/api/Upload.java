// Stand-in for the app's backend server: file upload (multipart) for both generations; the server keeps
// the bytes and serves them back at each file's url.
package backend.api;

import backend.Backend;
import backend.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class Upload implements Backend.Part {
    @Override
    public void routes(Backend b) {
        // The program's IFileApi (PictureDto / FileDto) and the older classes' IFileApi (UploadPicBean):
        // data is a ReturnDataBean whose list holds one {id, name, url, ...} per file part, in the order sent.
        Backend.Handler upload = req -> {
            JsonArray list = new JsonArray();
            for (Request.FilePart file : req.files().values()) list.add(b.saveFile(file));
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        };
        b.on("app/file/appAdd", upload);
        b.on("app/file/add", upload);
    }
}
