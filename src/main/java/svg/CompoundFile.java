/*
 * Wraps a POIFS file system to move data between an OLE2 compound file and an in-memory Storage
 * tree of named streams and child storages. One constructor fills a new file system by copying a
 * Storage tree into it recursively. The other parses the bytes that remain in a MemoryStream. save
 * serialises the file system into a stream. getRoot walks the directories back into a fresh
 * Storage tree, so edits to that tree do not reach the file system unless a new CompoundFile is
 * built from it.
 */
package svg;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import org.apache.poi.poifs.filesystem.DirectoryEntry;
import org.apache.poi.poifs.filesystem.DocumentEntry;
import org.apache.poi.poifs.filesystem.DocumentInputStream;
import org.apache.poi.poifs.filesystem.Entry;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

/**
 * An OLE2 compound file; the file format is handled by Apache POI's POIFS.
 */
public class CompoundFile {

    private final POIFSFileSystem fileSystem;

    /**
     * Makes a compound file holding the given storage tree as its root.
     */
    public CompoundFile(final Storage root) throws IOException {
        fileSystem = new POIFSFileSystem();
        write(root, fileSystem.getRoot());
    }

    /**
     * Reads a compound file from the stream's current position.
     */
    public CompoundFile(final MemoryStream stream) throws IOException {
        // The rest of the source stream is buffered first so that POIFS can parse it from a byte
        // array.
        MemoryStream rest = new MemoryStream(0);
        StreamUtil.copy(stream, rest);
        fileSystem = new POIFSFileSystem(new ByteArrayInputStream(rest.toArray()));
    }

    public void save(final MemoryStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        fileSystem.writeFilesystem(out);
        byte[] bytes = out.toByteArray();
        // The serialised bytes go to the target stream's current position.
        stream.write(bytes, 0, bytes.length);
    }

    /**
     * Gets a copy of the root storage, its streams positioned at their start.
     */
    public Storage getRoot() throws IOException {
        return read(fileSystem.getRoot());
    }

    private static void write(final Storage storage, final DirectoryEntry directory) throws IOException {
        for (Map.Entry<String, MemoryStream> stream : storage.streams.entrySet()) {
            // Each stream's bytes become a document entry named by its map key.
            directory.createDocument(stream.getKey(), new ByteArrayInputStream(stream.getValue().toArray()));
        }
        for (Map.Entry<String, Storage> child : storage.storages.entrySet()) {
            // Child storages become subdirectories and are filled recursively, after the streams
            // of this level.
            write(child.getValue(), directory.createDirectory(child.getKey()));
        }
    }

    private static Storage read(final DirectoryEntry directory) throws IOException {
        Storage storage = new Storage();
        for (Entry entry : directory) {
            // Directories recurse into child storages and document entries become streams; entries
            // of any other kind are skipped.
            if (entry instanceof DirectoryEntry) {
                storage.storages.put(entry.getName(), read((DirectoryEntry) entry));
            } else if (entry instanceof DocumentEntry) {
                byte[] bytes;
                try (InputStream in = new DocumentInputStream((DocumentEntry) entry)) {
                    // The entry is read whole, and the try block then closes its input stream.
                    bytes = in.readAllBytes();
                }
                MemoryStream stream = new MemoryStream(bytes.length);
                stream.write(bytes, 0, bytes.length);
                // The stream is rewound so that callers read each stream from its start.
                stream.setPosition(0L);
                storage.streams.put(entry.getName(), stream);
            }
        }
        return storage;
    }
}
