package com.torsaria.pay.a;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Saved accounts, one line "account,password,extra" each in a private file, latest last. */
class AccountStore
{
    /** The account file: the name LoginTask hands to saveAccount. */
    private static final String FILE_NAME = StringDecoder.decode("3mtj5FCVuKnUR5Pe9YPX_T==");

    private final Context context;

    AccountStore(Context paramContext)
    {
        this.context = paramContext;
    }

    /** Stores the line of an account (replacing its old one) last; without append, alone. */
    void saveAccount(String paramLine, String paramAccount, String paramFileName, boolean paramAppend)
    {
        List<String> localList = paramAppend ? read(paramFileName) : new ArrayList<String>();
        drop(localList, paramAccount);
        localList.add(paramLine);
        write(paramFileName, localList);
    }

    List<String> loadAccountData()
    {
        return read(FILE_NAME);
    }

    /** The account names of the lines, in a new list the caller may change. */
    List<String> getAccountNames(List<String> paramData)
    {
        List<String> localList = new ArrayList<String>();
        for (String str : paramData)
            localList.add(str.split(",", -1)[0]);
        return localList;
    }

    String getPassword(String paramAccount)
    {
        for (String str : loadAccountData())
        {
            String[] arrayOfString = str.split(",", -1);
            if (arrayOfString[0].equals(paramAccount) && (arrayOfString.length > 1))
                return arrayOfString[1];
        }
        return "";
    }

    void removeAccount(String paramAccount)
    {
        List<String> localList = loadAccountData();
        drop(localList, paramAccount);
        write(FILE_NAME, localList);
    }

    private static void drop(List<String> paramList, String paramAccount)
    {
        Iterator<String> localIterator = paramList.iterator();
        while (localIterator.hasNext())
            if (localIterator.next().split(",", -1)[0].equals(paramAccount))
                localIterator.remove();
    }

    private List<String> read(String paramFileName)
    {
        List<String> localList = new ArrayList<String>();
        File localFile = new File(this.context.getFilesDir(), paramFileName);
        if (!localFile.exists())
            return localList;
        try (BufferedReader localReader = new BufferedReader(new InputStreamReader(new FileInputStream(localFile), "UTF-8")))
        {
            String str;
            while ((str = localReader.readLine()) != null)
                if (str.length() > 0)
                    localList.add(str);
        }
        catch (IOException localIOException)
        {
            localIOException.printStackTrace();
        }
        return localList;
    }

    private void write(String paramFileName, List<String> paramList)
    {
        File localFile = new File(this.context.getFilesDir(), paramFileName);
        try (Writer localWriter = new OutputStreamWriter(new FileOutputStream(localFile), "UTF-8"))
        {
            for (String str : paramList)
                localWriter.write(str + "\n");
        }
        catch (IOException localIOException)
        {
            localIOException.printStackTrace();
        }
    }
}
