/*
 * Runs an embedded Apache FtpServer on the device that exposes one storage root to a single
 * password-protected user. StartFTP stores the user, password, port and hidden-file choice in
 * static fields. ftpServiceStart then reads them to build the user, a listener with a passive port
 * range and, optionally, rewritten listing commands, and starts one server held in ftpServer.
 * StopFTP stops that same server, so it only succeeds after a start. A second pair of methods
 * keeps any number of servers in a list and stops and clears them together; all state is static
 * and shared by every caller.
 */
package com.fenvobex.storagefileassistant.fileop.internet.ftp;

import android.content.Context;
import android.os.Environment;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.ftpserver.DataConnectionConfiguration;
import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.command.Command;
import org.apache.ftpserver.command.CommandFactory;
import org.apache.ftpserver.command.CommandFactoryFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.impl.DefaultFtpRequest;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

public class FTP_Net_Connect {
    private static String ftpPath = Environment.getExternalStorageDirectory() + File.separator + "FTP_TEST" + File.separator;
    private static String ftpTag = "zzk";

    private static String ftpUser = "pc";
    private static String ftpPassword = "12345";
    private static int ftpPort = 2515;
    private static boolean ftpShowHiddenFile = false;
    /**
     * Used as the home directory only until the first start, which replaces it with "/storage";
     * later starts whose type is neither 1 nor 2 therefore get "/storage" as home.
     */
    private static String ftpRootPath = Environment.getExternalStorageDirectory().getAbsolutePath();

    private static String ftpRootPath_IE = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Read at class load, then refreshed from CommonVariables on start only when the SD card is
     * reported enabled, so a disabled card keeps the last known path.
     */
    private static String ftpRootPath_EX = CommonVariables.ExternalStorageDirectory_CV;

    /**
     * Stays null until the first start and is replaced, not added to, on each later start.
     */
    private static FtpServer ftpServer;
    private static FtpServer ftpServer_IE;
    private static FtpServer ftpServer_EX;
    /**
     * Holds every server created by ftpServiceStart_MultipleRootDir so
     * ftpServiceStop_MultipleRootDir can stop each of them.
     */
    private static ArrayList<FtpServer> ftpServer_List_LG = new ArrayList<>();
    private static ArrayList<FtpServerFactory> ftpServerFactory_List_LG = new ArrayList<>();

    /**
     * Never reassigned here, so every listener gets the passive port range.
     */
    private static boolean IssetPassivePorts = true;
    private static Context ctxt;

    public FTP_Net_Connect() {
    }

    /**
     * Returns true only when the server actually started; any exception thrown while building or
     * starting it is printed and yields false. FTPType picks the home directory: 1 for internal
     * storage, 2 for the SD card path, anything else the current ftpRootPath.
     */
    public static boolean StartFTP(String user, String pwd, int port, int FTPType, boolean showHiddenFile) {
        boolean started = false;
        ctxt = CommonVariables.getApp_Context_CV();
        ftpUser = user;
        ftpPassword = pwd;
        ftpPort = port;
        ftpShowHiddenFile = showHiddenFile;

        try {
            started = ftpServiceStart(ctxt, FTPType, 1);
        } catch (FtpException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return started;
    }

    /**
     * Returns false when no server has been started, because the null ftpServer throws inside
     * ftpServiceStop and that exception is caught there.
     */
    public static boolean StopFTP() {
        boolean stopped = false;
        ctxt = CommonVariables.getApp_Context_CV();

        try {
            stopped = ftpServiceStop(ctxt, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return stopped;
    }

    /**
     * A user that does not exist is skipped; a failed delete is only logged, so callers cannot
     * tell it happened.
     */
    private void deleteFtpUser(UserManager um, String username) {
        try {
            if (um.doesExist(username)) {
                um.delete(username);
            }
        } catch (FtpException e) {
            UIFileOP_GeneralMethod.log_I("Constraints", "deleteFtpUser--150，删除ftp用户失败：username{}，serialNo=" + username);
        }

    }

    /**
     * A failed start returns false, while a failure while saving the user throws FtpException to
     * the caller.
     */
    private static boolean ftpServiceStart(Context ctx, int rootDirectory, int mode) throws FtpException {
        UIFileOP_GeneralMethod.log_I("Constraints", "ftpServiceStart--1");
        FtpServerFactory serverFactory = new FtpServerFactory();
        BaseUser user = new BaseUser();
        user.setName(ftpUser);
        user.setPassword(ftpPassword);
        user.setHomeDirectory(ftpRootPath);
        UIFileOP_GeneralMethod.log_I("Constraints", "ftpServiceStart--100，ftpRootPath=" + ftpRootPath);
        // Assigned after the home directory is set, so it only affects the next call; with
        // rootDirectory 1 or 2 the home set just above is overwritten anyway.
        ftpRootPath = "/storage";
        UIFileOP_GeneralMethod.log_I("Constraints", "ftpServiceStart--105，ftpRootPath=" + ftpRootPath);
        if (rootDirectory == 1) {
            user.setHomeDirectory(ftpRootPath_IE);
        } else if (rootDirectory == 2) {
            if (CommonVariables.isSDEnabled_CV) {
                ftpRootPath_EX = CommonVariables.ExternalStorageDirectory_CV;
            }

            user.setHomeDirectory(ftpRootPath_EX);
        }

        List<Authority> authorities = new ArrayList<>();
        authorities.add(new WritePermission());
        user.setAuthorities(authorities);
        serverFactory.getUserManager().save(user);
        ListenerFactory factory = new ListenerFactory();
        factory.setPort(ftpPort);
        if (IssetPassivePorts) {
            DataConnectionConfigurationFactory dccFactory = new DataConnectionConfigurationFactory();
            // Passive-mode clients get a data port between 10000 and 10500, 501 ports in all.
            dccFactory.setPassivePorts("10000-10500");
            DataConnectionConfiguration dcc = dccFactory.createDataConnectionConfiguration();
            factory.setDataConnectionConfiguration(dcc);
        }
        serverFactory.addListener("default", factory.createListener());
        if (ftpShowHiddenFile) {
            // Directory listings then include hidden files, as when a client asks for them with -a.
            CommandFactoryFactory commandFactoryFactory = new CommandFactoryFactory();
            CommandFactory defaultCommands = commandFactoryFactory.createCommandFactory();
            // Each wrapper calls the default command captured before registration, not the name it
            // replaces, so it cannot call itself; "LIST /DCIM" runs as "LIST -a /DCIM" and a bare
            // "NLST" as "NLST -a".
            for (String listCommandName : new String[]{"LIST", "NLST", "MLSD"}) {
                Command listCommand = defaultCommands.getCommand(listCommandName);
                commandFactoryFactory.addCommand(listCommandName, (session, context, request) -> listCommand.execute(session, context,
                        new DefaultFtpRequest(listCommandName + " -a" + (request.hasArgument() ? " " + request.getArgument() : ""))));
            }
            serverFactory.setCommandFactory(commandFactoryFactory.createCommandFactory());
        }

        // Stopping the previous server first frees its port before the new listener binds.
        if (ftpServer != null) {
            ftpServer.stop();
        }

        ftpServer = serverFactory.createServer();

        try {
            ftpServer.start();
            UIFileOP_GeneralMethod.log_I("Constraints", "ftpServiceStart--130，手机FTP服务器开启成功");
            return true;
        } catch (FtpException e) {
            e.printStackTrace();
            UIFileOP_GeneralMethod.log_I("Constraints", "ftpServiceStart--150，手机FTP服务器开启错误");
            return false;
        }
    }


    /**
     * Builds a server like ftpServiceStart, but adds each created server to ftpServer_List_LG
     * instead of replacing one and has no hidden-file handling. A failure in creating or starting
     * the server returns false.
     */
    private static boolean ftpServiceStart_MultipleRootDir(Context ctx, int rootDirectory) throws FtpException {
        UIFileOP_GeneralMethod.log_I("Constraints", "ftpServiceStart--1");

        FtpServerFactory serverFactory = new FtpServerFactory();
        BaseUser user = new BaseUser();
        user.setName(ftpUser);
        user.setPassword(ftpPassword);
        UIFileOP_GeneralMethod.log_I("Constraints", "ftpServiceStart--100，ftpRootPath=" + ftpRootPath);
        ftpRootPath = "/storage";
        UIFileOP_GeneralMethod.log_I("Constraints", "ftpServiceStart--105，ftpRootPath=" + ftpRootPath);
        if (CommonVariables.isSDEnabled_CV) {
            ftpRootPath_EX = CommonVariables.ExternalStorageDirectory_CV;
        }

        if (rootDirectory == 1) {
            user.setHomeDirectory(ftpRootPath_IE);
        } else if (rootDirectory == 2) {
            user.setHomeDirectory(ftpRootPath_EX);
        }

        List<Authority> authorities = new ArrayList<>();
        authorities.add(new WritePermission());
        user.setAuthorities(authorities);
        serverFactory.getUserManager().save(user);
        ListenerFactory factory = new ListenerFactory();
        factory.setPort(ftpPort);
        if (IssetPassivePorts) {
            DataConnectionConfigurationFactory dccFactory = new DataConnectionConfigurationFactory();
            dccFactory.setPassivePorts("10000-10500");
            DataConnectionConfiguration dcc = dccFactory.createDataConnectionConfiguration();
            factory.setDataConnectionConfiguration(dcc);
        }
        serverFactory.addListener("default", factory.createListener());

        try {
            FtpServer ftpServer = serverFactory.createServer();
            // The server is listed before it starts, so one whose start fails is still stopped and
            // cleared by ftpServiceStop_MultipleRootDir.
            ftpServer_List_LG.add(ftpServer);

            try {
                ftpServer.start();
                UIFileOP_GeneralMethod.log_I("Constraints", "ftpServiceStart--130，手机FTP服务器开启成功");
                return true;
            } catch (FtpException e) {
                e.printStackTrace();
                UIFileOP_GeneralMethod.log_I("Constraints", "ftpServiceStart--150，手机FTP服务器开启错误");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            UIFileOP_GeneralMethod.log_I("Constraints", "ftpServiceStart--300，手机FTP服务器开启错误");
            return false;
        }
    }


    /**
     * Stops only the single server from ftpServiceStart; servers in the list are untouched.
     */
    private static boolean ftpServiceStop(Context ctx, int mode) {
        UIFileOP_GeneralMethod.log_I("Constraints", "ftpServiceStop--1");
        try {
            ftpServer.stop();
            UIFileOP_GeneralMethod.log_I("Constraints", "ftpServiceStop--130，手机FTP服务器停止服务成功");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            UIFileOP_GeneralMethod.log_I("Constraints", "ftpServiceStop--150，手机FTP服务器停止服务错误");
            return false;
        }
    }


    private static boolean ftpServiceStop_MultipleRootDir(Context ctx) {
        UIFileOP_GeneralMethod.log_I("Constraints", "ftpServiceStop--1");
        try {
            ftpServerFactory_List_LG.clear();

            // Null entries are skipped; if one stop throws, the remaining servers are not stopped,
            // the list is not cleared, and false is returned.
            for (FtpServer ftpServer : ftpServer_List_LG) {
                if (ftpServer != null) {
                    ftpServer.stop();
                }
            }

            ftpServer_List_LG.clear();
            UIFileOP_GeneralMethod.log_I("Constraints", "ftpServiceStop--130，手机FTP服务器停止服务成功");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            UIFileOP_GeneralMethod.log_I("Constraints", "ftpServiceStop--150，手机FTP服务器停止服务错误");
            return false;
        }
    }
}
