/*
 * Keeps saved logins in a text file in the app's files folder, one line per account. read and
 * write load and replace the whole file, so every change is a read-modify-write. saveAccount and
 * removeAccount drop any line whose first comma field equals the account, then write the list
 * back. getPassword and getAccountNames parse the same comma layout. Read errors yield whatever
 * lines were read so far, and write errors are printed and ignored.
 */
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

    AccountStore(Context context)
    {
        this.context = context;
    }

    /** Stores the line of an account (replacing its old one) last; without append, alone. */
    void saveAccount(String line, String account, String fileName, boolean append)
    {
        List<String> lines = append ? read(fileName) : new ArrayList<String>();
        // Example: with lines for x then y, saving x again leaves y then x.
        drop(lines, account);
        lines.add(line);
        write(fileName, lines);
    }

    List<String> loadAccountData()
    {
        return read(FILE_NAME);
    }

    /** The account names of the lines, in a new list the caller may change. */
    List<String> getAccountNames(List<String> lines)
    {
        List<String> names = new ArrayList<String>();
        for (String line : lines)
            names.add(line.split(",", -1)[0]);
        return names;
    }

    String getPassword(String account)
    {
        for (String line : loadAccountData())
        {
            String[] fields = line.split(",", -1);
            // A line with no comma has no password field and is skipped.
            if (fields[0].equals(account) && (fields.length > 1))
                return fields[1];
        }
        // Returns an empty string, not null, when no line matches.
        return "";
    }

    void removeAccount(String account)
    {
        List<String> lines = loadAccountData();
        drop(lines, account);
        write(FILE_NAME, lines);
    }

    private static void drop(List<String> lines, String account)
    {
        Iterator<String> iterator = lines.iterator();
        // Removing through the iterator drops every matching line in one pass without index
        // shifts.
        while (iterator.hasNext())
            if (iterator.next().split(",", -1)[0].equals(account))
                iterator.remove();
    }

    private List<String> read(String fileName)
    {
        List<String> lines = new ArrayList<String>();
        // A missing file reads as no accounts, not as an error.
        File file = new File(this.context.getFilesDir(), fileName);
        if (!file.exists())
            return lines;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8")))
        {
            String line;
            while ((line = reader.readLine()) != null)
                if (line.length() > 0)
                    lines.add(line);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return lines;
    }

    private void write(String fileName, List<String> lines)
    {
        File file = new File(this.context.getFilesDir(), fileName);
        // FileOutputStream without append truncates, so the file ends up holding exactly these
        // lines.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8"))
        {
            for (String line : lines)
                writer.write(line + "\n");
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
