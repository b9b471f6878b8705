/*
 * Rebuilds the shared CommonVariables.fileMListInfosSortIDCV so that it holds the ID of each given
 * folder result, in list order.
 */
package com.caltetra.uifilemanagerlibrary.ui;

import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import java.util.ArrayList;

public class UIFileManagerActivityLib {

    public static void create_fileMListInfosSortIDCV(int numCut, ArrayList<GetFolderResult> getFolderResultArrayList){
        // Cleared first so that IDs from an earlier list never remain; an empty input leaves the
        // list empty.
        CommonVariables.fileMListInfosSortIDCV.clear();
        //按列表顺序记录ID
        for (GetFolderResult getFolderResultTemp : getFolderResultArrayList) {
            CommonVariables.fileMListInfosSortIDCV.add(getFolderResultTemp.getID());
        }
    }
}
