/*
 * Starts navigation to a fixed destination with the map app whose display name was tapped in the
 * list dialog.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import app.util.NavigationUtils;

import java.util.List;
import java.util.Map;

/**
 * 地图导航对话框 - 地图应用列表项的点击监听器
 */
class MapAppClickListener implements AdapterView.OnItemClickListener
{
    final Context context;
    final List names;
    final String address;
    final double latitude;
    final double longitude;
    
    /**
     * Takes latitude before longitude, the reverse of the parameter order in
     * MapNavigator.showMapNavigation.
     */
    MapAppClickListener(Context context, List names, String address,
                         double latitude, double longitude)
    {
        this.context = context;
        this.names = names;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Map<String, String> mapAppNames = NavigationUtils.getMapAppNames();
        // position indexes names, the same list given to the dialog's adapter, so each row lines
        // up with its name. The name is then looked up in NavigationUtils' name map, and a name
        // missing from that map yields null.
        String apiName = mapAppNames.get(names.get(position));
        NavigationUtils.navigateTo(context, apiName, address, latitude, longitude);
    }
}
