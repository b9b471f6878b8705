/*
 * One cache entry pairing a path string with the DocumentFile resolved for it.
 * GetDocumentFile_FindFile_PreQuery_Manage adds these entries and finds them by exact path
 * equality.
 */
package com.caltetra.uifilemanagerlibrary.bean;

import androidx.documentfile.provider.DocumentFile;

public class Bean_GetDocumentFile_FindFile_PreQuery {
    private int id=0;
    /**
     * Must be non-null once the entry is in the shared list, because the lookups call equals on
     * it.
     */
    private String documentFile_Path;
    private DocumentFile documentFile_Object;

    public DocumentFile Get_DocumentFile_Object() {
        return documentFile_Object;
    }
    public void Set_DocumentFile_Object(DocumentFile documentFile_Objectg) {
        this.documentFile_Object = documentFile_Objectg;
    }

    public String Get_DocumentFile_Path() {
        return documentFile_Path;
    }
    public void Set_DocumentFile_Path(String documentFile_Pathg) {
        this.documentFile_Path = documentFile_Pathg;
    }

    public int Get_Id() {
        return id;
    }
    public void Set_Id(int idg) {
        this.id = idg;
    }
}
