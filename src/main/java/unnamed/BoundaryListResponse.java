package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the parsed boundary items plus the total taken from "odata.count", which may differ from
 * the number of items in "value".
 */
public class BoundaryListResponse extends BaseResponse{

    private List<BoundaryItem> items;
    private int count;


    private BoundaryListResponse(int _count, List<BoundaryItem> items){
        this.count = _count;
        this.items= items;
    }

    /**
     * Returns null on any parse failure, such as a missing key or a wrong type, so one bad item
     * discards the whole list.
     */
    public static BaseResponse parse(String _json){

        try {

            JSONObject jObject = new JSONObject(_json);

            JSONArray jArray = new JSONArray(jObject.get("value").toString());
            int count =  jObject.getInt("odata.count");

            List<BoundaryItem> items = new ArrayList<>();

            for (int i = 0; i < jArray.length(); i++)
            {
                JSONObject json = new JSONObject(jArray.get(i).toString());

                ////BOUNDARY///

                JSONObject bJObject = new JSONObject(json.get("boundary").toString());
                JSONArray bjArray = new JSONArray(bJObject.get("coordinates").toString());

                List<List<GeoPoint>> list2 = new ArrayList<>();

                // Each entry of "coordinates" becomes one inner list of points, and the order is
                // kept.
                for (int i2 = 0; i2 < bjArray.length(); i2++)
                {
                    JSONArray tj = (JSONArray) bjArray.getJSONArray(i2);

                    List<GeoPoint> innerList = new ArrayList<>();

                    // Each pair is read as [lon, lat], with index 1 going in as lat. For example,
                    // [51.4, 35.7] becomes GeoPoint(35.7, 51.4).
                    for (int i3 = 0; i3 < tj.length(); i3++)
                    {
                        double lat = tj.getJSONArray(i3).getDouble(1);
                        double lon = tj.getJSONArray(i3).getDouble(0);
                        GeoPoint point = new GeoPoint(lat, lon);
                        innerList.add(point);
                    }

                    list2.add(innerList);

                }




                BoundaryGeometry boundary = new BoundaryGeometry(bJObject.getString("type"), list2);
                ////BOUNDARY///

                BoundaryItem item = new BoundaryItem(json.getInt("id"),boundary, json.getString("meta"),json.getString("created_at"), json.getString("updated_at"));
                items.add(item);
            }


            return  new BoundaryListResponse(count, items);

        } catch (Exception e) {
            return  null;
        }




    }

}
