"""Stand-in for the course API server, on loopback. STUB_COUNTRY stands for a geo lookup."""
import json, os, sys, uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

USERS = json.load(open(sys.path[0] + "/users.json"))
DEVICES = []

class Handler(BaseHTTPRequestHandler):
    def answer(self, body):
        self.send_response(401 if body is None else 200)
        self.end_headers()
        self.wfile.write(json.dumps(body).encode())

    def do_GET(self):
        self.answer(DEVICES if self.path == "/devices" else USERS.get(self.headers.get("Authorization", "")[7:]))

    def do_POST(self):
        body = self.rfile.read(int(self.headers.get("Content-Length", 0)))
        if self.path == "/visits":
            self.answer({"hash": uuid.uuid4().hex, "visitor": {"hash": self.headers.get("X-Udemy-Visitor", uuid.uuid4().hex)},
                         "country": {"id": os.environ.get("STUB_COUNTRY", "US")}})
        else:
            DEVICES.append({"event": self.path[9:], "device": json.loads(body)})
            self.answer({})

ThreadingHTTPServer(("127.0.0.1", 8089), Handler).serve_forever()
