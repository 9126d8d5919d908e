#!/usr/bin/env python3
# Stand-in for the app's content server (a WordPress-style REST API): serves the mod list and the files it names.
"""Usage: python3 server.py [port]   (default 8095, on 127.0.0.1)

GET /wp-json/wp/v2/posts  the mod list from mods.json, with {base} replaced by this server's address
GET /files/<name>         a mod image or download file from files/
"""
import http.server
import os
import sys

HERE = os.path.dirname(os.path.abspath(__file__))
PORT = int(sys.argv[1]) if len(sys.argv) > 1 else 8095
BASE = "http://127.0.0.1:%d" % PORT
TYPES = {".png": "image/png", ".json": "application/json"}


class Handler(http.server.BaseHTTPRequestHandler):
    def do_GET(self):
        path = self.path.split("?", 1)[0]
        if path == "/wp-json/wp/v2/posts":
            with open(os.path.join(HERE, "mods.json"), encoding="utf-8") as f:
                self.send(200, f.read().replace("{base}", BASE).encode("utf-8"), "application/json")
        elif path.startswith("/files/") and "/" not in path[7:] and os.path.isfile(os.path.join(HERE, "files", path[7:])):
            with open(os.path.join(HERE, "files", path[7:]), "rb") as f:
                self.send(200, f.read(), TYPES.get(os.path.splitext(path)[1], "application/octet-stream"))
        else:
            self.send(404, b"not found", "text/plain")

    def send(self, code, body, kind):
        self.send_response(code)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    server = http.server.ThreadingHTTPServer(("127.0.0.1", PORT), Handler)
    print("content server on %s" % BASE, flush=True)
    server.serve_forever()
