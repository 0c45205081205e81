/*
 * Gathers the shared DatabaseManager, the configuration singleton, a CommunicationManager and four
 * table names, then initializes the database during construction.
 */
package com.sydabex.preschool.newteacher.database;

import android.content.Context;

import com.sydabex.preschool.newteacher.model.ConfigurationParameter;

public class DataSynchronizer {

    Context m_context;
    DatabaseManager m_dbMgr;
    ConfigurationParameter m_config;
    CommunicationManager m_commMgr;
    String[] m_tableNames;

    public DataSynchronizer(Context context) {
        m_context = context;
        m_dbMgr = DatabaseManager.getInstance(m_context);
        m_config = ConfigurationParameter.getInstance();
        // This CommunicationManager builds its own DatabaseManager with new, separate from the
        // getInstance one held here.
        m_commMgr = new CommunicationManager(m_context);
        m_tableNames = new String[]{"StudentTable", "ClassTable", "DivisionTable", "ClassDivisionAllocationTable"};

        // Called on the shared manager every time a DataSynchronizer is constructed.
        m_dbMgr.initializeDatabase();
    }

}
