/*
 * Builds the process list by scanning the numeric directories of /proc. For each one it reads the
 * Uid line from status and keeps the process only if its app id lies in the platform's application
 * uid range. The name is the first NUL-separated field of cmdline. Processes that exit mid-scan or
 * have an empty command line are left out.
 */
package com.calvetec.doctorsaver;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the running application processes from /proc.
 */
public class ProcessManager {

    public static class Process {
        public final String name;

        Process(String name) {
            this.name = name;
        }

        /** The process name up to a ':' (a service process such as com.example.mail:sync). */
        public String getPackageName() {
            return name.split(":")[0];
        }
    }

    public static List<Process> getRunningAppProcesses() {
        List<Process> processes = new ArrayList<Process>();
        File[] files = new File("/proc").listFiles();
        // listFiles returns null when /proc cannot be listed, which gives an empty list.
        if (files == null) {
            return processes;
        }
        for (File file : files) {
            if (!file.getName().matches("\\d+")) {
                continue;
            }
            try {
                // The remainder drops the per-user part of the uid: 1010123 becomes app id 10123.
                // A missing Uid line gives -1, which falls below the range and is skipped.
                int appId = readUid(file) % 100000;
                if (appId < android.os.Process.FIRST_APPLICATION_UID || appId > android.os.Process.LAST_APPLICATION_UID) {
                    continue;
                }
                // cmdline separates arguments with NUL bytes, so field 0 is the process name
                // without its arguments.
                String name = readLine(new File(file, "cmdline")).split("\0")[0];
                if (!name.isEmpty()) {
                    processes.add(new Process(name));
                }
            } catch (IOException e) {
                // the process ended while it was read
            }
        }
        return processes;
    }

    private static int readUid(File proc) throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader(new File(proc, "status")));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("Uid:")) {
                    // The Uid line lists the real, effective, saved and filesystem uids; only the
                    // first, the real uid, is parsed.
                    return Integer.parseInt(line.substring(4).trim().split("\\s+")[0]);
                }
            }
            return -1;
        } finally {
            reader.close();
        }
    }

    private static String readLine(File file) throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader(file));
        try {
            String line = reader.readLine();
            // An empty cmdline becomes "", which the caller filters out.
            return line == null ? "" : line;
        } finally {
            reader.close();
        }
    }
}
