// Part of the backend stand-in (stubs/server): the subject switch's job types, the assets file
// JumpAppENames/typejobone.json that CommonHttpUtils.getTypeJobInfo reads (TypeJobBean): the data
// set's class tree as /api/research/getClass answers it (every class, its sub-classes in Childs).
// The subjects of a class come from /api/research/getClassInfo (Api).
package stubserver;

import java.util.Map;
import java.util.function.Function;

final class SubjectSwitch {

    /** After Api's own routes: the file is answered by the class tree's endpoint. */
    void register(Map<String, Function<Request, Object>> routes) {
        routes.put("/jumpappenames/typejobone.json", routes.get("/api/research/getclass"));
    }
}
